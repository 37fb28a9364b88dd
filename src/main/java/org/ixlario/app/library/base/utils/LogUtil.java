/*
 * Sends log messages to android.util.Log, with each level gated by its own public static flag.
 * Messages are tagged with the calling class, method and line, read from the current stack.
 * d(String) splits long text into chunks, and dout also appends a timestamped line to a file under
 * external storage when enableWrite is set. A second, instance-based writer works on static shared
 * state: open creates a single LogUtil and a buffered writer for a path, print(Class, String)
 * writes prefixed lines through it, and close closes it, so open must come first.
 */
package org.ixlario.app.library.base.utils;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LogUtil {

    private static String generateTag() {
        StackTraceElement caller = Thread.currentThread().getStackTrace()[4];
        String callerClazzName = caller.getClassName();
        callerClazzName = callerClazzName.substring(callerClazzName.lastIndexOf(".") + 1);
        String tag = String.format("%s.%s(L:%d)", callerClazzName, caller.getMethodName(), caller.getLineNumber());
        tag = TextUtils.isEmpty(tagPrefix) ? tag : tagPrefix + ":" + tag;
        return tag;
    }

    /**
     * Empty means no prefix. It is read on every call, so a change takes effect immediately.
     */
    public static String tagPrefix = "";// TAG前缀

    public static boolean showV = true;
    public static boolean showD = true;
    public static boolean showI = true;
    public static boolean showW = true;
    public static boolean showE = true;
    public static boolean showWTF = true;

    public static void v(String contents) {
        if (showV) {
            String tag = generateTag();
            Log.v(tag, contents);
        }
    }

    public static void v(String contents, Throwable tr) {
        if (showV) {
            String tag = generateTag();
            Log.v(tag, contents, tr);
        }
    }

    /**
     * Chunk size for d(String), in characters: 3072.
     */
    private static final long limitLen = 1024 * 3;

    // 此处为阻止字段过长被截取时做的解决方案,超过3k分段打印
    public static void d(String contents) {

        if (showD) {
            final String tag = generateTag();
            // A message of exactly 3072 characters still goes out in a single call.
            if (contents.length() <= limitLen) { // 短直接输出
                Log.d(tag, contents);
                return;
            } else {
                // Each pass logs the leading 3072 characters and strips that text. The remainder,
                // at most 3072 long, is logged last under a different marker.
                while (contents.length() > limitLen) {
                    final String chunk = contents.substring(0, (int) limitLen);
                    contents = contents.replace(chunk, "");
                    Log.d(tag, "[超长字符串]-------------->" + chunk);
                }
                Log.d(tag, "[超长字符串]------------------->" + contents);
            }

        }
    }

    // 输出log并写入日志文件
    public static void dout(String contents) {
        // The file write only happens when showD is also on, since it sits inside the same check.
        if (showD) {
            String tag = generateTag();
            Log.d(tag, contents);
            if (enableWrite) {
                writeLog(contents);
            }

        }
    }

    public static void d(String contents, Throwable tr) {
        if (showD) {
            String tag = generateTag();
            Log.d(tag, contents, tr);
        }
    }

    //TAG捆绑
    public static void d(String tag, String contents) {
        // Uses the given tag as is, with no stack lookup and no tagPrefix.
        if (showD) {
            Log.d(tag, contents);
        }
    }

    public static void i(String contents) {
        if (showI) {
            String tag = generateTag();
            Log.i(tag, contents);
        }
    }

    public static void i(String contents, Throwable tr) {
        if (showI) {
            String tag = generateTag();
            Log.i(tag, contents, tr);
        }
    }

    //TAG绑定
    public static void i(String tag, String contents) {
        if (showI) {
            Log.i(tag, contents);
        }
    }


    public static void w(String contents) {
        if (showW) {
            String tag = generateTag();
            Log.w(tag, contents);
        }
    }

    public static void w(String contents, Throwable tr) {
        if (showW) {
            String tag = generateTag();
            Log.w(tag, contents, tr);
        }
    }


    public static void e(String contents) {
        if (showE) {
            String tag = generateTag();
            Log.e(tag, contents);
        }
    }

    public static void e(String contents, Throwable tr) {
        if (showE) {
            String tag = generateTag();
            Log.e(tag, contents, tr);
        }
    }

    public static void wtf(String contents) {
        if (showWTF) {
            String tag = generateTag();
            Log.wtf(tag, contents);
        }
    }

    public static void wtf(String contents, Throwable tr) {
        if (showWTF) {
            String tag = generateTag();
            Log.wtf(tag, contents, tr);
        }
    }


    /**
     * 是否开启调试日志开关
     *
     * @param isShow 展示吗
     */
    public static void enableLog(boolean isShow) {
        // Sets all six level flags together and leaves enableWrite unchanged.
        showI = isShow;
        showE = isShow;
        showD = isShow;
        showV = isShow;
        showW = isShow;
        showWTF = isShow;
    }

    /**
     * Only dout reads this flag. The file written by open and print is separate.
     */
    public static boolean enableWrite = true;

    private static void writeLog(String msg) {

        try {
            // Each directory level is created with mkdir in turn, parent before child, because
            // mkdir doesn't create missing parents. Each result is logged at info level.
            String PATH = Environment.getExternalStorageDirectory().getPath() + File.separator + "wytLog";
            File file = new File(PATH);
            if (!file.exists()) {
                boolean createNewFile = file.mkdir();
                i("createNewFile1" + createNewFile);
            }
            File file2 = new File(PATH + "/log");
            if (!file2.exists()) {
                boolean createNewFile = file2.mkdir();
                i("createNewFile2" + createNewFile);
            }
            File file3 = new File(PATH + "/log/log.txt");
            if (!file3.exists()) {
                boolean createNewFile = file3.createNewFile();
                i("createNewFile3" + createNewFile);
            }
            // Each call appends one line, such as [2014-07-07 09:50:00] message, in UTF-8. It then
            // closes the stream, so the line is flushed at once.
            String curTime = DateTimeUtils.dateToString(new Date(),
                    DateTimeUtils.EnumDateFmt.yyyyMMddHHmmss);
            // 以UTF-8字符集、追加方式写入log.txt
            OutputStreamWriter fw = new OutputStreamWriter(
                    new FileOutputStream(PATH + "/log/log.txt", true), "UTF-8");
            // 向log.txt中写入相关的处理信息
            fw.write("[" + curTime + "] " + msg + "\n");
            fw.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Failures are printed and logged here rather than thrown to the caller.
            LogUtil.e(e.getLocalizedMessage(), e);
        }

    }

    // 设定文件路径
    private static String mPath;
    // 利用buffer的写入器
    private static Writer mWriter;
    // 日期格式
    private static SimpleDateFormat df;

    /**
     * Single instance returned by every open call. Through the static fields it shares mPath,
     * mWriter and df with all callers.
     */
    private static LogUtil mLogWriter;

    private LogUtil(String path) {
        LogUtil.mPath = path;
        mWriter = null;
    }

    /**
     * Only the first call's path is kept, because the constructor that sets mPath runs once. Every
     * call opens a new FileWriter on mPath without append, which empties the file, and replaces
     * mWriter.
     */
    public static LogUtil open(String path) throws IOException {
        // 生成Log.txt文件
        if (mLogWriter == null) {
            mLogWriter = new LogUtil(path);
        }

        File file = new File(mPath);
        mWriter = new BufferedWriter(new FileWriter(mPath), 2048);

        // hh is the 12-hour field, so 13:05 prints as 01:05. The pattern ends in a colon and a
        // space before the class name.
        df = new SimpleDateFormat("[yy-MM-dd hh:mm:ss]: ");

        return mLogWriter;

    }

    public void close() throws IOException {
        mWriter.close();
    }

    public void print(String text) throws IOException {
        FileWriter fw = new FileWriter("", true);

        fw.write(text);

        fw.close();
    }

    /**
     * Writes one line, such as [14-07-07 09:50:00]: Foo text. The flush sends it to the file
     * without waiting for the 2048-character buffer to fill or for close.
     */
    public void print(Class cls, String text) throws IOException {

        // 获取当前时间
        mWriter.write(df.format(new Date()));

        mWriter.write(cls.getSimpleName() + " ");

        // 写入日志
        mWriter.write(text);

        mWriter.write("\n");

        // 刷新内容
        mWriter.flush();
    }
}
