/*
 * Maps WorkTaskPhotos entities to rows of the WORK_TASK_PHOTOS SQLite table through greenDAO's
 * AbstractDao. Each Properties entry carries an ordinal that is both the cursor offset in
 * readEntity and, plus one, the bind index in bindValues, so createTable, both bindValues
 * overloads and both readEntity methods must keep the same twelve-column order. Writes go through
 * bindValues, reads through readKey and readEntity, and after an insert the new row id becomes the
 * entity's key. Two lazily built, cached queries select rows by WORK_TASK_PHOTOS_ID, and each
 * thread gets its own copy of them.
 */
package com.brasarix.worksheet.main.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brasarix.worksheet.main.data.bean.WorkTaskPhotos;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "WORK_TASK_PHOTOS".
*/
public class WorkTaskPhotosDao extends AbstractDao<WorkTaskPhotos, Long> {

    /**
     * Same table name that createTable and dropTable quote in their SQL.
     */
    public static final String TABLENAME = "WORK_TASK_PHOTOS";

    /**
     * Properties of entity WorkTaskPhotos.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is cursor offset 0 and bind index 1; the true flag marks this as the primary
         * key, stored in column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property WorkTaskPhotosId = new Property(1, Long.class, "workTaskPhotosId", false, "WORK_TASK_PHOTOS_ID");
        public final static Property SchemaCode = new Property(2, String.class, "schemaCode", false, "SCHEMA_CODE");
        public final static Property BizObjectId = new Property(3, String.class, "bizObjectId", false, "BIZ_OBJECT_ID");
        public final static Property FilePropName = new Property(4, String.class, "filePropName", false, "FILE_PROP_NAME");
        public final static Property FilePath = new Property(5, String.class, "filePath", false, "FILE_PATH");
        /**
         * Boolean properties are stored in INTEGER columns as 1 or 0, or as NULL when the field is
         * null.
         */
        public final static Property IsUpload = new Property(6, Boolean.class, "isUpload", false, "IS_UPLOAD");
        public final static Property UploadDateStr = new Property(7, String.class, "uploadDateStr", false, "UPLOAD_DATE_STR");
        public final static Property BranchWorkTaskId = new Property(8, Long.class, "branchWorkTaskId", false, "BRANCH_WORK_TASK_ID");
        public final static Property CheckItemPosition = new Property(9, Integer.class, "checkItemPosition", false, "CHECK_ITEM_POSITION");
        public final static Property IsCheckItem = new Property(10, Boolean.class, "isCheckItem", false, "IS_CHECK_ITEM");
        /**
         * The Java name CKSchemaCode is kept as is, while the column is CKSCHEMA_CODE with no
         * underscore after CK.
         */
        public final static Property CKSchemaCode = new Property(11, String.class, "CKSchemaCode", false, "CKSCHEMA_CODE");
    }

    /**
     * Stays null until the first relationship lookup builds it; after that it is reused, never
     * rebuilt.
     */
    private Query<WorkTaskPhotos> branchWorkTask_WorkTaskPhotosListQuery;
    private Query<WorkTaskPhotos> workTask_WorkTaskPhotosListQuery;

    public WorkTaskPhotosDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session variant gives the base class a DaoSession.
     */
    public WorkTaskPhotosDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "WORK_TASK_PHOTOS"
        // (...), so a second call does not fail on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals and the bind and read indexes
        // below; reordering one without the others shifts every value into the wrong column.
        db.execSQL("CREATE TABLE " + constraint + "\"WORK_TASK_PHOTOS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"WORK_TASK_PHOTOS_ID\" INTEGER," + // 1: workTaskPhotosId
                "\"SCHEMA_CODE\" TEXT," + // 2: schemaCode
                "\"BIZ_OBJECT_ID\" TEXT," + // 3: bizObjectId
                "\"FILE_PROP_NAME\" TEXT," + // 4: filePropName
                "\"FILE_PATH\" TEXT," + // 5: filePath
                "\"IS_UPLOAD\" INTEGER," + // 6: isUpload
                "\"UPLOAD_DATE_STR\" TEXT," + // 7: uploadDateStr
                "\"BRANCH_WORK_TASK_ID\" INTEGER," + // 8: branchWorkTaskId
                "\"CHECK_ITEM_POSITION\" INTEGER," + // 9: checkItemPosition
                "\"IS_CHECK_ITEM\" INTEGER," + // 10: isCheckItem
                "\"CKSCHEMA_CODE\" TEXT);"); // 11: CKSchemaCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS "WORK_TASK_PHOTOS"; false gives
        // plain DROP TABLE, which fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WORK_TASK_PHOTOS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WorkTaskPhotos entity) {
        // Null fields are skipped rather than bound, so clearing first turns them into NULL;
        // without it a reused statement would keep the previous entity's value for that index.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound (NULL), and the INTEGER PRIMARY KEY AUTOINCREMENT column then
        // gets a new id from SQLite.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long workTaskPhotosId = entity.getWorkTaskPhotosId();
        if (workTaskPhotosId != null) {
            stmt.bindLong(2, workTaskPhotosId);
        }
 
        String schemaCode = entity.getSchemaCode();
        if (schemaCode != null) {
            stmt.bindString(3, schemaCode);
        }
 
        String bizObjectId = entity.getBizObjectId();
        if (bizObjectId != null) {
            stmt.bindString(4, bizObjectId);
        }
 
        String filePropName = entity.getFilePropName();
        if (filePropName != null) {
            stmt.bindString(5, filePropName);
        }
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(6, filePath);
        }
 
        Boolean isUpload = entity.getIsUpload();
        if (isUpload != null) {
            // true binds 1 and false binds 0, matching the nonzero test used when reading the
            // value back.
            stmt.bindLong(7, isUpload ? 1L: 0L);
        }
 
        String uploadDateStr = entity.getUploadDateStr();
        if (uploadDateStr != null) {
            stmt.bindString(8, uploadDateStr);
        }
 
        Long branchWorkTaskId = entity.getBranchWorkTaskId();
        if (branchWorkTaskId != null) {
            stmt.bindLong(9, branchWorkTaskId);
        }
 
        Integer checkItemPosition = entity.getCheckItemPosition();
        if (checkItemPosition != null) {
            // The Integer is widened to long, because only bindLong exists for integer values.
            stmt.bindLong(10, checkItemPosition);
        }
 
        Boolean isCheckItem = entity.getIsCheckItem();
        if (isCheckItem != null) {
            stmt.bindLong(11, isCheckItem ? 1L: 0L);
        }
 
        String CKSchemaCode = entity.getCKSchemaCode();
        if (CKSchemaCode != null) {
            stmt.bindString(12, CKSchemaCode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WorkTaskPhotos entity) {
        // Same mapping as the DatabaseStatement overload, for Android's SQLiteStatement; the two
        // must stay identical in index and conversion.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long workTaskPhotosId = entity.getWorkTaskPhotosId();
        if (workTaskPhotosId != null) {
            stmt.bindLong(2, workTaskPhotosId);
        }
 
        String schemaCode = entity.getSchemaCode();
        if (schemaCode != null) {
            stmt.bindString(3, schemaCode);
        }
 
        String bizObjectId = entity.getBizObjectId();
        if (bizObjectId != null) {
            stmt.bindString(4, bizObjectId);
        }
 
        String filePropName = entity.getFilePropName();
        if (filePropName != null) {
            stmt.bindString(5, filePropName);
        }
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(6, filePath);
        }
 
        Boolean isUpload = entity.getIsUpload();
        if (isUpload != null) {
            stmt.bindLong(7, isUpload ? 1L: 0L);
        }
 
        String uploadDateStr = entity.getUploadDateStr();
        if (uploadDateStr != null) {
            stmt.bindString(8, uploadDateStr);
        }
 
        Long branchWorkTaskId = entity.getBranchWorkTaskId();
        if (branchWorkTaskId != null) {
            stmt.bindLong(9, branchWorkTaskId);
        }
 
        Integer checkItemPosition = entity.getCheckItemPosition();
        if (checkItemPosition != null) {
            stmt.bindLong(10, checkItemPosition);
        }
 
        Boolean isCheckItem = entity.getIsCheckItem();
        if (isCheckItem != null) {
            stmt.bindLong(11, isCheckItem ? 1L: 0L);
        }
 
        String CKSchemaCode = entity.getCKSchemaCode();
        if (CKSchemaCode != null) {
            stmt.bindString(12, CKSchemaCode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the key is read at offset +
        // 0; a NULL id gives null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WorkTaskPhotos readEntity(Cursor cursor, int offset) {
        // Argument order must match the WorkTaskPhotos constructor. Booleans come back as getShort
        // != 0, so a stored 1 reads as true, 0 as false and NULL as null; integers are read by
        // their Java width, with checkItemPosition read as int.
        WorkTaskPhotos entity = new WorkTaskPhotos( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // workTaskPhotosId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // schemaCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bizObjectId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // filePropName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // filePath
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // isUpload
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // uploadDateStr
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // branchWorkTaskId
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // checkItemPosition
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // isCheckItem
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // CKSchemaCode
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WorkTaskPhotos entity, int offset) {
        // Refreshes an existing entity in place with the same offsets and conversions as the
        // constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWorkTaskPhotosId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setSchemaCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBizObjectId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFilePropName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFilePath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsUpload(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setUploadDateStr(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBranchWorkTaskId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setCheckItemPosition(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setIsCheckItem(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setCKSchemaCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(WorkTaskPhotos entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY, the SQLite row id returned by the insert equals
        // _id, so it is written back as the entity's id and returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(WorkTaskPhotos entity) {
        // A null entity yields a null key here, while hasKey reads getId directly and needs a
        // non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(WorkTaskPhotos entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares entities of this DAO updateable to the base class.
        return true;
    }
    
    /** Internal query to resolve the "branchWorkTask_WorkTaskPhotosList" to-many relationship of BranchWorkTask. */
    public List<WorkTaskPhotos> _queryBranchWorkTask_WorkTaskPhotosList(Long workTaskPhotosId) {
        // Locking on the DAO lets only one thread build the shared query; later calls find it
        // already set and skip building it.
        synchronized (this) {
            if (branchWorkTask_WorkTaskPhotosListQuery == null) {
                QueryBuilder<WorkTaskPhotos> queryBuilder = queryBuilder();
                // eq(null) only places a parameter slot in the WHERE clause on
                // WORK_TASK_PHOTOS_ID; the real value is set per call below.
                queryBuilder.where(Properties.WorkTaskPhotosId.eq(null));
                branchWorkTask_WorkTaskPhotosListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting the parameter
        // cannot clash with another thread using the same cached query.
        Query<WorkTaskPhotos> query = branchWorkTask_WorkTaskPhotosListQuery.forCurrentThread();
        // Index 0 is the single WHERE parameter built above.
        query.setParameter(0, workTaskPhotosId);
        // Runs the query and loads every matching row; when nothing matches the list is empty.
        return query.list();
    }

    /** Internal query to resolve the "workTask_WorkTaskPhotosList" to-many relationship of WorkTask. */
    public List<WorkTaskPhotos> _queryWorkTask_WorkTaskPhotosList(Long workTaskPhotosId) {
        // Same lazy build-once pattern with its own cached field, for the WorkTask relationship;
        // it also filters on WORK_TASK_PHOTOS_ID.
        synchronized (this) {
            if (workTask_WorkTaskPhotosListQuery == null) {
                QueryBuilder<WorkTaskPhotos> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.WorkTaskPhotosId.eq(null));
                workTask_WorkTaskPhotosListQuery = queryBuilder.build();
            }
        }
        // The thread-local copy keeps the parameter set below from affecting other threads'
        // queries.
        Query<WorkTaskPhotos> query = workTask_WorkTaskPhotosListQuery.forCurrentThread();
        query.setParameter(0, workTaskPhotosId);
        // Returns all rows whose WORK_TASK_PHOTOS_ID equals the argument, as freshly read
        // entities.
        return query.list();
    }

}
