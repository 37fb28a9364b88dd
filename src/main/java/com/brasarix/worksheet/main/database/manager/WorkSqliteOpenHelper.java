/*
 * Opens the app database and, when the stored schema version is older than the code's, rebuilds
 * the tables while carrying their rows across through MigrationHelper. It also records a
 * preference flag so other code can tell an upgrade happened.
 */
package com.brasarix.worksheet.main.database.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.brasarix.worksheet.main.database.BranchWorkTaskDao;
import com.brasarix.worksheet.main.database.DaoMaster;
import com.brasarix.worksheet.main.database.WorkSheetBeanDao;
import com.brasarix.worksheet.main.database.WorkSheetDetailDao;
import com.brasarix.worksheet.main.database.WorkTaskDao;
import com.brasarix.worksheet.main.database.WorkTaskPhotosDao;

import org.greenrobot.greendao.database.Database;
import org.ixlario.app.library.base.utils.LocalPrefUtils;

public class WorkSqliteOpenHelper extends DaoMaster.OpenHelper {

    public WorkSqliteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
        if (oldVersion != newVersion){
            // Stays true until some other code resets it.
            LocalPrefUtils.getInstance().saveBool("DB_IS_UPGRADE",true);
        }

        // 迁移数据：重建所有表并保留已有数据
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            // The listener lets the library create and drop tables through the generated
            // DaoMaster, which knows every entity's schema. The DAO classes listed after it are
            // the tables whose rows are carried over, so a new entity's DAO belongs in that list
            // too.
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, WorkSheetBeanDao.class, WorkSheetDetailDao.class, WorkTaskDao.class, WorkTaskPhotosDao.class,
                BranchWorkTaskDao.class);
    }
}
