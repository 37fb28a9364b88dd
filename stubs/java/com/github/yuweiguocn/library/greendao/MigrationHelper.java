// Stand-in for GreenDaoUpgradeHelper's com.github.yuweiguocn.library.greendao.MigrationHelper: on a
// schema upgrade, keeps the rows of the listed DAOs' tables while the tables are dropped and
// created again by greenDAO (the listener, or each DAO's static dropTable/createTable).
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class MigrationHelper {

    private static final String TEMP_SUFFIX = "_MIGRATION_TEMP";

    private MigrationHelper() {
    }

    public interface ReCreateAllTableListener {

        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    /**
     * Copies each listed table aside, recreates the tables, then copies back the columns the old
     * and the new table share. A NOT NULL column that is new and has no default gets 0 (or "" for
     * text). Tables that did not exist yet are just created.
     */
    @SafeVarargs
    public static void migrate(SQLiteDatabase db, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        Database database = new StandardDatabase(db);

        // 1. keep the old rows
        List<String> savedTables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(database, daoClass).tablename;
            if (tableExists(database, table)) {
                String temp = table + TEMP_SUFFIX;
                database.execSQL("DROP TABLE IF EXISTS " + quote(temp));
                database.execSQL("CREATE TABLE " + quote(temp) + " AS SELECT * FROM " + quote(table));
                savedTables.add(table);
            }
        }

        // 2. new schema
        if (listener != null) {
            listener.onDropAllTables(database, true);
            listener.onCreateAllTables(database, false);
        } else {
            for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
                callStatic(daoClass, "dropTable", database, true);
            }
            for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
                callStatic(daoClass, "createTable", database, false);
            }
        }

        // 3. put the rows back
        for (String table : savedTables) {
            String temp = table + TEMP_SUFFIX;
            restore(database, table, temp);
            database.execSQL("DROP TABLE IF EXISTS " + quote(temp));
        }
    }

    private static void restore(Database database, String table, String temp) {
        Set<String> oldColumns = new HashSet<>();
        Cursor oldInfo = database.rawQuery("PRAGMA table_info(" + quote(temp) + ")", null);
        try {
            while (oldInfo.moveToNext()) {
                oldColumns.add(oldInfo.getString(oldInfo.getColumnIndexOrThrow("name")));
            }
        } finally {
            oldInfo.close();
        }

        StringBuilder columns = new StringBuilder();
        StringBuilder values = new StringBuilder();
        List<Object> args = new ArrayList<>();
        Cursor newInfo = database.rawQuery("PRAGMA table_info(" + quote(table) + ")", null);
        try {
            while (newInfo.moveToNext()) {
                String name = newInfo.getString(newInfo.getColumnIndexOrThrow("name"));
                String type = newInfo.getString(newInfo.getColumnIndexOrThrow("type"));
                boolean notNull = newInfo.getInt(newInfo.getColumnIndexOrThrow("notnull")) != 0;
                boolean hasDefault = !newInfo.isNull(newInfo.getColumnIndexOrThrow("dflt_value"));
                if (oldColumns.contains(name)) {
                    append(columns, quote(name));
                    append(values, quote(name));
                } else if (notNull && !hasDefault) {
                    append(columns, quote(name));
                    append(values, "?");
                    args.add(emptyValue(type));
                }
            }
        } finally {
            newInfo.close();
        }
        if (columns.length() == 0) {
            return;
        }
        database.execSQL("INSERT INTO " + quote(table) + " (" + columns + ") SELECT " + values
                + " FROM " + quote(temp), args.toArray());
    }

    private static boolean tableExists(Database database, String table) {
        Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = ? AND name = ?",
                new String[]{"table", table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static void callStatic(Class<?> daoClass, String method, Database database, boolean flag) {
        try {
            daoClass.getMethod(method, Database.class, boolean.class).invoke(null, database, flag);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException(daoClass.getName() + "." + method + " failed", e);
        }
    }

    private static Object emptyValue(String type) {
        String upper = type == null ? "" : type.toUpperCase();
        if (upper.contains("TEXT") || upper.contains("CHAR") || upper.contains("CLOB")) {
            return "";
        }
        return 0;
    }

    private static void append(StringBuilder builder, String item) {
        if (builder.length() > 0) {
            builder.append(", ");
        }
        builder.append(item);
    }

    private static String quote(String identifier) {
        return "\"" + identifier + "\"";
    }
}
