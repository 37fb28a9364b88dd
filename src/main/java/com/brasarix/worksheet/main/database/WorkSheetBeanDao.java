/*
 * Maps WorkSheetBean objects to a nine-column SQLite table for greenDAO. Properties gives each
 * field an ordinal, and that same ordinal is the column position in createTable and the cursor
 * offset in readKey and readEntity. Plus one, it is also the parameter index in bindValues, so
 * adding or moving a column means changing all four places together. The base AbstractDao binds
 * values for inserts and updates, reads rows back through readEntity, and stores the new row id
 * through updateKeyAfterInsert after an insert. Null fields become NULL columns and read back as
 * null.
 */
package com.brasarix.worksheet.main.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brasarix.worksheet.main.data.bean.WorkSheetBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "WORK_SHEET_BEAN".
*/
public class WorkSheetBeanDao extends AbstractDao<WorkSheetBean, Long> {

    /**
     * createTable and dropTable spell the same name out literally in their SQL, so a rename has to
     * change all three.
     */
    public static final String TABLENAME = "WORK_SHEET_BEAN";

    /**
     * Properties of entity WorkSheetBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set marks id as the key column _id; the base class
         * locates rows for update, delete and refresh by it.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ObjectId = new Property(1, String.class, "objectId", false, "OBJECT_ID");
        public final static Property ModifiedTime = new Property(2, String.class, "modifiedTime", false, "MODIFIED_TIME");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        public final static Property Tmpl = new Property(4, String.class, "tmpl", false, "TMPL");
        public final static Property IsUpload = new Property(5, Boolean.class, "isUpload", false, "IS_UPLOAD");
        public final static Property UploadDateStr = new Property(6, String.class, "uploadDateStr", false, "UPLOAD_DATE_STR");
        public final static Property IsComplete = new Property(7, Boolean.class, "isComplete", false, "IS_COMPLETE");
        public final static Property CompleteDateStr = new Property(8, String.class, "completeDateStr", false, "COMPLETE_DATE_STR");
    }


    public WorkSheetBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Forwards the session only to the base class; this DAO keeps no reference to it and does not
     * attach it to the entities it loads.
     */
    public WorkSheetBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on an existing table, so repeated calls
        // do not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WORK_SHEET_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"OBJECT_ID\" TEXT," + // 1: objectId
                "\"MODIFIED_TIME\" TEXT," + // 2: modifiedTime
                "\"TYPE\" TEXT," + // 3: type
                "\"TMPL\" TEXT," + // 4: tmpl
                "\"IS_UPLOAD\" INTEGER," + // 5: isUpload
                "\"UPLOAD_DATE_STR\" TEXT," + // 6: uploadDateStr
                "\"IS_COMPLETE\" INTEGER," + // 7: isComplete
                "\"COMPLETE_DATE_STR\" TEXT);"); // 8: completeDateStr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true avoids an error when the table is already gone; the stored rows are lost
        // either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WORK_SHEET_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WorkSheetBean entity) {
        // Clears the bindings left from the previous entity, since a reused statement would
        // otherwise keep old values in the slots skipped for null fields.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, that is NULL, so the AUTOINCREMENT column gets a
        // fresh key from SQLite on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindString(2, objectId);
        }
 
        String modifiedTime = entity.getModifiedTime();
        if (modifiedTime != null) {
            stmt.bindString(3, modifiedTime);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
 
        String tmpl = entity.getTmpl();
        if (tmpl != null) {
            stmt.bindString(5, tmpl);
        }
 
        Boolean isUpload = entity.getIsUpload();
        if (isUpload != null) {
            // The INTEGER column holds 1 or 0, e.g. isUpload true binds 1 at parameter 6 (ordinal
            // 5 plus one); null binds nothing, so the column stays NULL.
            stmt.bindLong(6, isUpload ? 1L: 0L);
        }
 
        String uploadDateStr = entity.getUploadDateStr();
        if (uploadDateStr != null) {
            stmt.bindString(7, uploadDateStr);
        }
 
        Boolean isComplete = entity.getIsComplete();
        if (isComplete != null) {
            stmt.bindLong(8, isComplete ? 1L: 0L);
        }
 
        String completeDateStr = entity.getCompleteDateStr();
        if (completeDateStr != null) {
            stmt.bindString(9, completeDateStr);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WorkSheetBean entity) {
        // Same bindings as the DatabaseStatement version, here for the platform SQLiteStatement;
        // the two must keep identical indices and order.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindString(2, objectId);
        }
 
        String modifiedTime = entity.getModifiedTime();
        if (modifiedTime != null) {
            stmt.bindString(3, modifiedTime);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
 
        String tmpl = entity.getTmpl();
        if (tmpl != null) {
            stmt.bindString(5, tmpl);
        }
 
        Boolean isUpload = entity.getIsUpload();
        if (isUpload != null) {
            stmt.bindLong(6, isUpload ? 1L: 0L);
        }
 
        String uploadDateStr = entity.getUploadDateStr();
        if (uploadDateStr != null) {
            stmt.bindString(7, uploadDateStr);
        }
 
        Boolean isComplete = entity.getIsComplete();
        if (isComplete != null) {
            stmt.bindLong(8, isComplete ? 1L: 0L);
        }
 
        String completeDateStr = entity.getCompleteDateStr();
        if (completeDateStr != null) {
            stmt.bindString(9, completeDateStr);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor: 0 for a plain query, higher
        // when these columns follow others.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public WorkSheetBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which matches the column order. A
        // NULL column gives null, and a boolean column is true for any non-zero value, e.g. 1
        // gives true and 0 gives false.
        WorkSheetBean entity = new WorkSheetBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // objectId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // modifiedTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // tmpl
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // isUpload
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // uploadDateStr
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // isComplete
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // completeDateStr
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WorkSheetBean entity, int offset) {
        // Overwrites every field of an existing instance from the row, and sets a field back to
        // null when its column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setObjectId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setModifiedTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTmpl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsUpload(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setUploadDateStr(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsComplete(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setCompleteDateStr(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(WorkSheetBean entity, long rowId) {
        // Writes the SQLite row id into the entity; because _id is an INTEGER PRIMARY KEY, the row
        // id and the key are the same value.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WorkSheetBean entity) {
        // Returns null both for a null entity and for one not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WorkSheetBean entity) {
        // False means the entity has no id yet; the id comes only from updateKeyAfterInsert, from
        // reading a row, or from setId.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
