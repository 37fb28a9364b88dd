/*
 * Ties the five DAO classes to one database at schema version 7. It registers each DAO class so
 * the base class can build its configuration, creates or drops all five tables together, and hands
 * out DaoSession objects built from those configurations. OpenHelper creates every table when the
 * database file is new. DevOpenHelper handles any version change by dropping and recreating every
 * table, which discards all stored rows.
 */
package com.brasarix.worksheet.main.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 7): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this makes an existing older database run onUpgrade on next open, and with
     * DevOpenHelper that erases every table.
     */
    public static final int SCHEMA_VERSION = 7;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        BranchWorkTaskDao.createTable(db, ifNotExists);
        WorkSheetBeanDao.createTable(db, ifNotExists);
        WorkSheetDetailDao.createTable(db, ifNotExists);
        WorkTaskDao.createTable(db, ifNotExists);
        WorkTaskPhotosDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        BranchWorkTaskDao.dropTable(db, ifExists);
        WorkSheetBeanDao.dropTable(db, ifExists);
        WorkSheetDetailDao.dropTable(db, ifExists);
        WorkTaskDao.dropTable(db, ifExists);
        WorkTaskPhotosDao.dropTable(db, ifExists);
    }
    
    /**
     * Leaves onUpgrade to subclasses, so a custom migration extends this class instead of
     * DevOpenHelper.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is enough here because onCreate runs only on a new database where none of the
            // tables exist.
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade and creates them again. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true lets the drop succeed even if an older schema lacked a table. Dropping
            // must come before onCreate, whose plain CREATE TABLE would fail on a table still
            // present.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration builds the DaoConfig that DaoSession later reads from daoConfigMap. A
        // DAO left out here makes the DaoSession constructor fail on a null lookup.
        registerDaoClass(BranchWorkTaskDao.class);
        registerDaoClass(WorkSheetBeanDao.class);
        registerDaoClass(WorkSheetDetailDao.class);
        registerDaoClass(WorkTaskDao.class);
        registerDaoClass(WorkTaskPhotosDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Defaults to the Session identity scope, so each session caches the entities it loads by
        // key.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    public static DaoSession newDevSession(Context context, String name) {
        // Each call opens the database through DevOpenHelper, so a version mismatch there wipes
        // the stored data before the session is returned.
        Database db = new DevOpenHelper(context,name).getWritableDb();
        return (new DaoMaster(db)).newSession();
    }
}
