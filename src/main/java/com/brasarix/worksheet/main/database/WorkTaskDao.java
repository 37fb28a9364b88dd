/*
 * Maps WorkTask objects to a fourteen-column SQLite table for greenDAO and hands each attached
 * entity its DaoSession, so the entity can load its photo list and run delete, update and refresh
 * itself. Properties gives each field an ordinal that is also its column position in createTable
 * and its cursor offset in readKey and readEntity; its parameter index in bindValues is one
 * higher. The check-item list has no column type of its own, so it goes through CKItemConverter to
 * a TEXT column on write and back on read. Null fields are skipped when binding and read back as
 * null.
 */
package com.brasarix.worksheet.main.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brasarix.worksheet.main.data.bean.CKItem;
import com.brasarix.worksheet.main.data.bean.WorkTask;
import com.brasarix.worksheet.main.data.converter.CKItemConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "WORK_TASK".
*/
public class WorkTaskDao extends AbstractDao<WorkTask, Long> {

    public static final String TABLENAME = "WORK_TASK";

    /**
     * Properties of entity WorkTask.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary-key column _id at ordinal 0; the base class finds rows for update, delete and
         * refresh by this value.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ObjectId = new Property(1, String.class, "objectId", false, "OBJECT_ID");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Tmpl = new Property(3, String.class, "tmpl", false, "TMPL");
        public final static Property ModifiedTime = new Property(4, String.class, "modifiedTime", false, "MODIFIED_TIME");
        public final static Property PracticalExecutor = new Property(5, String.class, "practicalExecutor", false, "PRACTICAL_EXECUTOR");
        public final static Property ActualStartDate = new Property(6, String.class, "actualStartDate", false, "ACTUAL_START_DATE");
        public final static Property TimeOfCompletion = new Property(7, String.class, "timeOfCompletion", false, "TIME_OF_COMPLETION");
        public final static Property Remarks = new Property(8, String.class, "remarks", false, "REMARKS");
        /**
         * Declared as String because the column holds the converter's text form, not the
         * List<CKItem> of the entity field, so query conditions on it compare against that text.
         */
        public final static Property CkItems = new Property(9, String.class, "ckItems", false, "CK_ITEMS");
        public final static Property IsUpload = new Property(10, Boolean.class, "isUpload", false, "IS_UPLOAD");
        public final static Property UploadDateStr = new Property(11, String.class, "uploadDateStr", false, "UPLOAD_DATE_STR");
        public final static Property IsComplete = new Property(12, Boolean.class, "isComplete", false, "IS_COMPLETE");
        public final static Property CompleteDateStr = new Property(13, String.class, "completeDateStr", false, "COMPLETE_DATE_STR");
    }

    /**
     * One converter per DAO instance, used on every bind and every read of the ckItems column.
     */
    private final CKItemConverter ckItemsConverter = new CKItemConverter();
    /**
     * Stays null when the one-argument constructor is used; attachEntity then passes null and the
     * entities remain detached.
     */
    private DaoSession daoSession;


    public WorkTaskDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps the session so that attachEntity can hand it to each entity.
     */
    public WorkTaskDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // True makes the CREATE do nothing on an existing table instead of raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WORK_TASK\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"OBJECT_ID\" TEXT," + // 1: objectId
                "\"TYPE\" TEXT," + // 2: type
                "\"TMPL\" TEXT," + // 3: tmpl
                "\"MODIFIED_TIME\" TEXT," + // 4: modifiedTime
                "\"PRACTICAL_EXECUTOR\" TEXT," + // 5: practicalExecutor
                "\"ACTUAL_START_DATE\" TEXT," + // 6: actualStartDate
                "\"TIME_OF_COMPLETION\" TEXT," + // 7: timeOfCompletion
                "\"REMARKS\" TEXT," + // 8: remarks
                "\"CK_ITEMS\" TEXT," + // 9: ckItems
                "\"IS_UPLOAD\" INTEGER," + // 10: isUpload
                "\"UPLOAD_DATE_STR\" TEXT," + // 11: uploadDateStr
                "\"IS_COMPLETE\" INTEGER," + // 12: isComplete
                "\"COMPLETE_DATE_STR\" TEXT);"); // 13: completeDateStr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Removes the table and every stored task; ifExists true avoids an error when the table is
        // already gone.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WORK_TASK\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WorkTask entity) {
        // Clears old bindings first, because a null field skips its bind and that slot would
        // otherwise keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite assigns the next AUTOINCREMENT key on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindString(2, objectId);
        }
 
        String type = entity.getType();
        // Parameter 3 is type here, while WorkSheetBeanDao puts type at 4; each DAO's indices
        // follow its own Properties.
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String tmpl = entity.getTmpl();
        if (tmpl != null) {
            stmt.bindString(4, tmpl);
        }
 
        String modifiedTime = entity.getModifiedTime();
        if (modifiedTime != null) {
            stmt.bindString(5, modifiedTime);
        }
 
        String practicalExecutor = entity.getPracticalExecutor();
        if (practicalExecutor != null) {
            stmt.bindString(6, practicalExecutor);
        }
 
        String actualStartDate = entity.getActualStartDate();
        if (actualStartDate != null) {
            stmt.bindString(7, actualStartDate);
        }
 
        String timeOfCompletion = entity.getTimeOfCompletion();
        if (timeOfCompletion != null) {
            stmt.bindString(8, timeOfCompletion);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(9, remarks);
        }
 
        List<CKItem> ckItems = entity.getCkItems();
        if (ckItems != null) {
            // Parameter 10 (ordinal 9 plus one) gets the converter's text for the list; a null
            // list binds nothing and stays NULL, so the converter is never given null here.
            stmt.bindString(10, ckItemsConverter.convertToDatabaseValue(ckItems));
        }
 
        Boolean isUpload = entity.getIsUpload();
        if (isUpload != null) {
            // The Boolean is stored as INTEGER: true binds 1 and false binds 0 at parameter 11.
            stmt.bindLong(11, isUpload ? 1L: 0L);
        }
 
        String uploadDateStr = entity.getUploadDateStr();
        if (uploadDateStr != null) {
            stmt.bindString(12, uploadDateStr);
        }
 
        Boolean isComplete = entity.getIsComplete();
        if (isComplete != null) {
            stmt.bindLong(13, isComplete ? 1L: 0L);
        }
 
        String completeDateStr = entity.getCompleteDateStr();
        if (completeDateStr != null) {
            stmt.bindString(14, completeDateStr);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WorkTask entity) {
        // Same bindings as the DatabaseStatement version, here for the platform SQLiteStatement; a
        // change to one must be made to the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindString(2, objectId);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String tmpl = entity.getTmpl();
        if (tmpl != null) {
            stmt.bindString(4, tmpl);
        }
 
        String modifiedTime = entity.getModifiedTime();
        if (modifiedTime != null) {
            stmt.bindString(5, modifiedTime);
        }
 
        String practicalExecutor = entity.getPracticalExecutor();
        if (practicalExecutor != null) {
            stmt.bindString(6, practicalExecutor);
        }
 
        String actualStartDate = entity.getActualStartDate();
        if (actualStartDate != null) {
            stmt.bindString(7, actualStartDate);
        }
 
        String timeOfCompletion = entity.getTimeOfCompletion();
        if (timeOfCompletion != null) {
            stmt.bindString(8, timeOfCompletion);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(9, remarks);
        }
 
        List<CKItem> ckItems = entity.getCkItems();
        if (ckItems != null) {
            stmt.bindString(10, ckItemsConverter.convertToDatabaseValue(ckItems));
        }
 
        Boolean isUpload = entity.getIsUpload();
        if (isUpload != null) {
            stmt.bindLong(11, isUpload ? 1L: 0L);
        }
 
        String uploadDateStr = entity.getUploadDateStr();
        if (uploadDateStr != null) {
            stmt.bindString(12, uploadDateStr);
        }
 
        Boolean isComplete = entity.getIsComplete();
        if (isComplete != null) {
            stmt.bindLong(13, isComplete ? 1L: 0L);
        }
 
        String completeDateStr = entity.getCompleteDateStr();
        if (completeDateStr != null) {
            stmt.bindString(14, completeDateStr);
        }
    }

    @Override
    protected final void attachEntity(WorkTask entity) {
        // Runs the base attach first, then gives the entity the session, which sets both its
        // session and its DAO; with a null session the entity stays detached.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, 0 for a plain query on
        // this table.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public WorkTask readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order. A NULL column gives null, the check items are
        // parsed back from text only when present, and a boolean column is true for any non-zero
        // value, e.g. 1 gives true.
        WorkTask entity = new WorkTask( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // objectId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // tmpl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // modifiedTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // practicalExecutor
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // actualStartDate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // timeOfCompletion
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // remarks
            cursor.isNull(offset + 9) ? null : ckItemsConverter.convertToEntityProperty(cursor.getString(offset + 9)), // ckItems
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // isUpload
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // uploadDateStr
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // isComplete
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // completeDateStr
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WorkTask entity, int offset) {
        // Overwrites every field of an existing instance and sets a field back to null where the
        // row has NULL; an already loaded photo list is not touched.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setObjectId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTmpl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setModifiedTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPracticalExecutor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setActualStartDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTimeOfCompletion(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRemarks(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // A NULL column gives null, not an empty list.
        entity.setCkItems(cursor.isNull(offset + 9) ? null : ckItemsConverter.convertToEntityProperty(cursor.getString(offset + 9)));
        entity.setIsUpload(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setUploadDateStr(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIsComplete(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setCompleteDateStr(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(WorkTask entity, long rowId) {
        // The SQLite row id equals the key because _id is an INTEGER PRIMARY KEY, so it is written
        // straight into the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WorkTask entity) {
        // Returns null for a null entity and for one that has not been inserted yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WorkTask entity) {
        // True once the entity has an id, whether from an insert, a read or setId.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
