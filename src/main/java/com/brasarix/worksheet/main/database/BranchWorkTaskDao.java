/*
 * Maps BranchWorkTask objects to and from rows of the BRANCH_WORK_TASK SQLite table for greenDAO,
 * keyed by a Long row id. Several places follow one column order, numbered 0 to 17: the Properties
 * constants, the CREATE TABLE column list, the bind indexes in both bindValues overloads and the
 * cursor offsets in both readEntity methods. A column added or moved must change all of them
 * together. Writes clear the statement and bind each non-null field at its column number plus one,
 * and reads turn SQL NULL back into null. The check-item list is kept in one text column through
 * BranchCKItemConverter, and attached entities receive the DaoSession given to the two-argument
 * constructor.
 */
package com.brasarix.worksheet.main.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brasarix.worksheet.main.data.bean.BranchCKItem;
import com.brasarix.worksheet.main.data.bean.BranchWorkTask;
import com.brasarix.worksheet.main.data.converter.BranchCKItemConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "BRANCH_WORK_TASK".
*/
public class BranchWorkTaskDao extends AbstractDao<BranchWorkTask, Long> {

    /**
     * createTable and dropTable spell this table name out literally rather than using this
     * constant, so a rename must touch all three.
     */
    public static final String TABLENAME = "BRANCH_WORK_TASK";

    /**
     * Properties of entity BranchWorkTask.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name. Id is
         * the only property flagged as key and maps to the "_id" column. Each ordinal equals the
         * cursor offset used in readEntity and is one less than the bind index used in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property CreatedBy = new Property(2, String.class, "createdBy", false, "CREATED_BY");
        public final static Property CreatedTime = new Property(3, String.class, "createdTime", false, "CREATED_TIME");
        public final static Property ActualStartDate = new Property(4, String.class, "actualStartDate", false, "ACTUAL_START_DATE");
        public final static Property TimeOfCompletion = new Property(5, String.class, "timeOfCompletion", false, "TIME_OF_COMPLETION");
        public final static Property SiteId = new Property(6, String.class, "siteId", false, "SITE_ID");
        public final static Property OpTime = new Property(7, String.class, "opTime", false, "OP_TIME");
        public final static Property OpenOpOrderId = new Property(8, String.class, "openOpOrderId", false, "OPEN_OP_ORDER_ID");
        public final static Property FacilityId = new Property(9, String.class, "facilityId", false, "FACILITY_ID");
        public final static Property AssetId = new Property(10, String.class, "assetId", false, "ASSET_ID");
        public final static Property Remarks = new Property(11, String.class, "remarks", false, "REMARKS");
        /**
         * Declared as String because the column holds the converter's text form, while the entity
         * field is a List of BranchCKItem.
         */
        public final static Property CkItems = new Property(12, String.class, "ckItems", false, "CK_ITEMS");
        /**
         * Both Boolean properties live in INTEGER columns as 1 or 0, or NULL when unset.
         */
        public final static Property IsUpload = new Property(13, Boolean.class, "isUpload", false, "IS_UPLOAD");
        public final static Property UploadDateStr = new Property(14, String.class, "uploadDateStr", false, "UPLOAD_DATE_STR");
        public final static Property IsComplete = new Property(15, Boolean.class, "isComplete", false, "IS_COMPLETE");
        public final static Property CompleteDateStr = new Property(16, String.class, "completeDateStr", false, "COMPLETE_DATE_STR");
        public final static Property ObjectId = new Property(17, String.class, "objectId", false, "OBJECT_ID");
    }

    /**
     * The same instance turns the list into column text in bindValues and turns that text back
     * into a list in readEntity.
     */
    private final BranchCKItemConverter ckItemsConverter = new BranchCKItemConverter();
    /**
     * Stays null when the one-argument constructor is used, and attachEntity then hands null to
     * entities.
     */
    private DaoSession daoSession;


    /**
     * Leaves daoSession null, so entities attached through this DAO get no session.
     */
    public BranchWorkTaskDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession uses this form and passes itself, so entities later see the session that owns
     * this DAO.
     */
    public BranchWorkTaskDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, calling this on an existing table does nothing; with false, CREATE TABLE
        // fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite assign a new, never reused _id when none is bound.
        // OPEN_OP_ORDER_ID is the only NOT NULL column, so every other field may be stored as
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"BRANCH_WORK_TASK\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" TEXT," + // 1: type
                "\"CREATED_BY\" TEXT," + // 2: createdBy
                "\"CREATED_TIME\" TEXT," + // 3: createdTime
                "\"ACTUAL_START_DATE\" TEXT," + // 4: actualStartDate
                "\"TIME_OF_COMPLETION\" TEXT," + // 5: timeOfCompletion
                "\"SITE_ID\" TEXT," + // 6: siteId
                "\"OP_TIME\" TEXT," + // 7: opTime
                "\"OPEN_OP_ORDER_ID\" TEXT NOT NULL ," + // 8: openOpOrderId
                "\"FACILITY_ID\" TEXT," + // 9: facilityId
                "\"ASSET_ID\" TEXT," + // 10: assetId
                "\"REMARKS\" TEXT," + // 11: remarks
                "\"CK_ITEMS\" TEXT," + // 12: ckItems
                "\"IS_UPLOAD\" INTEGER," + // 13: isUpload
                "\"UPLOAD_DATE_STR\" TEXT," + // 14: uploadDateStr
                "\"IS_COMPLETE\" INTEGER," + // 15: isComplete
                "\"COMPLETE_DATE_STR\" TEXT," + // 16: completeDateStr
                "\"OBJECT_ID\" TEXT);"); // 17: objectId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BRANCH_WORK_TASK\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BranchWorkTask entity) {
        // Null fields are skipped rather than bound, so clearing first is what turns them into
        // NULL. Without it, a reused statement would keep the previous entity's value in that
        // slot.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A new entity with a null id leaves slot 1 unbound, so SQLite picks the row id. For
            // example, the first insert into an empty table gets 1.
            stmt.bindLong(1, id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String createdBy = entity.getCreatedBy();
        if (createdBy != null) {
            stmt.bindString(3, createdBy);
        }
 
        String createdTime = entity.getCreatedTime();
        if (createdTime != null) {
            stmt.bindString(4, createdTime);
        }
 
        String actualStartDate = entity.getActualStartDate();
        if (actualStartDate != null) {
            stmt.bindString(5, actualStartDate);
        }
 
        String timeOfCompletion = entity.getTimeOfCompletion();
        if (timeOfCompletion != null) {
            stmt.bindString(6, timeOfCompletion);
        }
 
        String siteId = entity.getSiteId();
        if (siteId != null) {
            stmt.bindString(7, siteId);
        }
 
        String opTime = entity.getOpTime();
        if (opTime != null) {
            stmt.bindString(8, opTime);
        }
        // Bound with no null check, matching the NOT NULL column, so callers must set
        // openOpOrderId before insert or update.
        stmt.bindString(9, entity.getOpenOpOrderId());
 
        String facilityId = entity.getFacilityId();
        if (facilityId != null) {
            stmt.bindString(10, facilityId);
        }
 
        String assetId = entity.getAssetId();
        if (assetId != null) {
            stmt.bindString(11, assetId);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(12, remarks);
        }
 
        List<BranchCKItem> ckItems = entity.getCkItems();
        if (ckItems != null) {
            // The whole list becomes one string in CK_ITEMS, while a null list leaves the column
            // NULL.
            stmt.bindString(13, ckItemsConverter.convertToDatabaseValue(ckItems));
        }
 
        Boolean isUpload = entity.getIsUpload();
        if (isUpload != null) {
            // true binds 1 and false binds 0, and null stays NULL, so all three states survive a
            // save and reload.
            stmt.bindLong(14, isUpload ? 1L: 0L);
        }
 
        String uploadDateStr = entity.getUploadDateStr();
        if (uploadDateStr != null) {
            stmt.bindString(15, uploadDateStr);
        }
 
        Boolean isComplete = entity.getIsComplete();
        if (isComplete != null) {
            stmt.bindLong(16, isComplete ? 1L: 0L);
        }
 
        String completeDateStr = entity.getCompleteDateStr();
        if (completeDateStr != null) {
            stmt.bindString(17, completeDateStr);
        }
 
        String objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindString(18, objectId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BranchWorkTask entity) {
        // Same binding for the platform SQLiteStatement. Both overloads must keep identical
        // indexes and null handling, or rows would differ by which path wrote them.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String createdBy = entity.getCreatedBy();
        if (createdBy != null) {
            stmt.bindString(3, createdBy);
        }
 
        String createdTime = entity.getCreatedTime();
        if (createdTime != null) {
            stmt.bindString(4, createdTime);
        }
 
        String actualStartDate = entity.getActualStartDate();
        if (actualStartDate != null) {
            stmt.bindString(5, actualStartDate);
        }
 
        String timeOfCompletion = entity.getTimeOfCompletion();
        if (timeOfCompletion != null) {
            stmt.bindString(6, timeOfCompletion);
        }
 
        String siteId = entity.getSiteId();
        if (siteId != null) {
            stmt.bindString(7, siteId);
        }
 
        String opTime = entity.getOpTime();
        if (opTime != null) {
            stmt.bindString(8, opTime);
        }
        stmt.bindString(9, entity.getOpenOpOrderId());
 
        String facilityId = entity.getFacilityId();
        if (facilityId != null) {
            stmt.bindString(10, facilityId);
        }
 
        String assetId = entity.getAssetId();
        if (assetId != null) {
            stmt.bindString(11, assetId);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(12, remarks);
        }
 
        List<BranchCKItem> ckItems = entity.getCkItems();
        if (ckItems != null) {
            stmt.bindString(13, ckItemsConverter.convertToDatabaseValue(ckItems));
        }
 
        Boolean isUpload = entity.getIsUpload();
        if (isUpload != null) {
            stmt.bindLong(14, isUpload ? 1L: 0L);
        }
 
        String uploadDateStr = entity.getUploadDateStr();
        if (uploadDateStr != null) {
            stmt.bindString(15, uploadDateStr);
        }
 
        Boolean isComplete = entity.getIsComplete();
        if (isComplete != null) {
            stmt.bindLong(16, isComplete ? 1L: 0L);
        }
 
        String completeDateStr = entity.getCompleteDateStr();
        if (completeDateStr != null) {
            stmt.bindString(17, completeDateStr);
        }
 
        String objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindString(18, objectId);
        }
    }

    @Override
    protected final void attachEntity(BranchWorkTask entity) {
        super.attachEntity(entity);
        // After the base class attaches the entity, it also receives this DAO's session, which is
        // null if the DAO was built without one.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start, so the key is at offset +
        // 0. A NULL _id gives a null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BranchWorkTask readEntity(Cursor cursor, int offset) {
        // Arguments go in column order. Each nullable column is tested with isNull first so SQL
        // NULL becomes null rather than a primitive default.
        BranchWorkTask entity = new BranchWorkTask( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // createdBy
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // createdTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // actualStartDate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // timeOfCompletion
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // siteId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // opTime
            cursor.getString(offset + 8), // openOpOrderId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // facilityId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // assetId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // remarks
            cursor.isNull(offset + 12) ? null : ckItemsConverter.convertToEntityProperty(cursor.getString(offset + 12)), // ckItems
            cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0, // isUpload
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // uploadDateStr
            cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0, // isComplete
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // completeDateStr
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // objectId
        );
        // openOpOrderId at offset + 8 is read without an isNull check, relying on the NOT NULL
        // column.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BranchWorkTask entity, int offset) {
        // Every setter runs, including for NULL columns, so refreshing an existing entity
        // overwrites stale values with null instead of keeping them.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreatedBy(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreatedTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setActualStartDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTimeOfCompletion(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSiteId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOpTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOpenOpOrderId(cursor.getString(offset + 8));
        entity.setFacilityId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAssetId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRemarks(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // Any nonzero short in IS_UPLOAD or IS_COMPLETE reads as true, so a stored 1 gives true
        // and 0 gives false.
        entity.setCkItems(cursor.isNull(offset + 12) ? null : ckItemsConverter.convertToEntityProperty(cursor.getString(offset + 12)));
        entity.setIsUpload(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
        entity.setUploadDateStr(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIsComplete(cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0);
        entity.setCompleteDateStr(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setObjectId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BranchWorkTask entity, long rowId) {
        // Copies the row id SQLite assigned into the entity. For example, inserting with a null id
        // into a table whose last _id is 4 sets id to 5 and returns 5.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BranchWorkTask entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BranchWorkTask entity) {
        // No null guard here, so the entity must be non-null. An entity with a null id counts as
        // not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update existing rows of this entity.
        return true;
    }
    
}
