/*
 * Keeps one process-wide holder for the greenDAO database. initDb opens the file through
 * WorkSqliteOpenHelper and builds a DaoMaster and a shared DaoSession, and the getters hand back
 * those same objects. If initDb has not run, getDaoMaster and getDaoSession build them lazily from
 * a DevOpenHelper on the same file name instead. closeConnection closes the helpers and discards
 * the session, so the next getter call rebuilds them.
 */
package com.brasarix.worksheet.main.database.manager;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.brasarix.worksheet.main.database.DaoMaster;
import com.brasarix.worksheet.main.database.DaoSession;

import org.greenrobot.greendao.query.QueryBuilder;

public class DBManager {
    private static final String TAG = "DBManager";
    private static final String DB_NAME = "ddwork_info";
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static volatile DBManager manager = new DBManager();
    private DaoMaster.DevOpenHelper mHelper;
    private WorkSqliteOpenHelper mWorkHelper;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private Application mApplication;

    private DBManager() {
        // Passing false changes nothing, so SQL logging stays at whatever the library flags
        // already hold.
        setDebug(false);
    }

    /**
     * 获取单例
     */
    public static DBManager getInstance() {
        return manager;
    }

    /**
     * 设置DEBUG,开启后会打印sql
     */
    public void setDebug(boolean isDubug){
        if(isDubug){
            QueryBuilder.LOG_SQL = true;
            QueryBuilder.LOG_VALUES = true;
        }
    }

    /**
     * 初始化数据库
     *
     * @param pApplication     Application
     */
    public void initDb(Application pApplication) {
        this.mApplication = pApplication;


        // Opening through this helper, not DevOpenHelper, is what runs the data-preserving
        // migration when the schema version changes.
        mWorkHelper = new WorkSqliteOpenHelper(pApplication, DB_NAME, null);
        SQLiteDatabase writableDatabase = mWorkHelper.getWritableDatabase();
        mDaoMaster = new DaoMaster(writableDatabase);
        mDaoSession = mDaoMaster.newSession();

    }

    /**
     * 获取DaoMaster，需Application环境上下文
     */
    public DaoMaster getDaoMaster() {
        if (null == mDaoMaster) {
            // Depends on mApplication having been set by initDb; this helper is local and is not
            // kept in mHelper.
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(mApplication, DB_NAME,
                    null);
            mDaoMaster = new DaoMaster(helper.getWritableDatabase());
        }
        return mDaoMaster;
    }

    /**
     * 获取DaoSession，需要Application环境上下文
     */
    public DaoSession getDaoSession() {
        if (null == mDaoSession) {
            if (null == mDaoMaster) {
                mDaoMaster = getDaoMaster();
            }
            // Every later caller gets this same session, so the entities it caches are shared
            // across the app.
            mDaoSession = mDaoMaster.newSession();
        }
        return mDaoSession;
    }

    /**
     * 关闭数据库
     */
    public void closeConnection() {
        closeHelper();
        closeDaoSession();
    }

    public void closeHelper() {
        if (mHelper != null) {
            mHelper.close();
            mHelper = null;
        }
        if (mWorkHelper != null) {
            mWorkHelper.close();
            mWorkHelper = null;
            // The master wraps the database just closed; drop it so getDaoMaster reopens.
            mDaoMaster = null;
        }
    }

    public void closeDaoSession() {
        if (mDaoSession != null) {
            // clear empties the session's identity cache, so entities loaded before the close are
            // not handed out again.
            mDaoSession.clear();
            mDaoSession = null;
        }
    }



}
