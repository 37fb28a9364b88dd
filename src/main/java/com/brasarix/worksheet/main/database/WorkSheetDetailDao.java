/*
 * Maps WorkSheetDetail entities to rows of one SQLite table and back, as the greenDAO data-access
 * object that the AbstractDao base class drives for inserts, updates, loads and queries. Four
 * things describe the same 109 columns in the same order: the Properties ordinals, the column list
 * in createTable, the 1-based bind indexes in both bindValues overloads, and the cursor offsets in
 * both readEntity overloads. A column that is added or moved must therefore change all four
 * together. Lists, maps and nested objects pass through the converter fields, which turn them into
 * TEXT on write and parse that text back on read. The key is the auto-increment _id, and
 * updateKeyAfterInsert copies it back into the entity after each insert.
 */
package com.brasarix.worksheet.main.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brasarix.worksheet.main.data.bean.AssetObj;
import com.brasarix.worksheet.main.data.bean.CreatedByObject;
import com.brasarix.worksheet.main.data.bean.EngOpCKItems;
import com.brasarix.worksheet.main.data.bean.FacilityObj;
import com.brasarix.worksheet.main.data.bean.OpInstanceObj;
import com.brasarix.worksheet.main.data.bean.OwnerIdObject;
import com.brasarix.worksheet.main.data.bean.WorkSheetDetail;
import com.brasarix.worksheet.main.data.converter.AppointedExecutorObjectConverter;
import com.brasarix.worksheet.main.data.converter.AssetObjListConverter;
import com.brasarix.worksheet.main.data.converter.AssetObjectConverter;
import com.brasarix.worksheet.main.data.converter.CreatedByObjectCoverter;
import com.brasarix.worksheet.main.data.converter.EngOpCKItemConverter;
import com.brasarix.worksheet.main.data.converter.FacilityObjectConverter;
import com.brasarix.worksheet.main.data.converter.MapConverter;
import com.brasarix.worksheet.main.data.converter.OpInstanceObjectConverter;
import com.brasarix.worksheet.main.data.converter.OwnerIdObjectCoverter;
import com.brasarix.worksheet.main.data.converter.StringConverter;

import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "WORK_SHEET_DETAIL".
*/
public class WorkSheetDetailDao extends AbstractDao<WorkSheetDetail, Long> {

    /**
     * Must equal the quoted table name in createTable and dropTable. Both methods repeat the name
     * as a literal instead of reading this constant, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "WORK_SHEET_DETAIL";

    /**
     * Properties of entity WorkSheetDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, the entity property name, a primary-key
         * flag and a column name. The ordinal is the column's position in the rows this DAO reads,
         * so ordinal 0 is read at cursor offset+0 and bound at index 1. Id is the only property
         * flagged as a primary key, and it maps to the "_id" column rather than to an upper-cased
         * form of its name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * ObjectId is the column behind the unique index that createTable adds. A plain insert
         * whose non-null ObjectId matches one already stored therefore fails with a constraint
         * error.
         */
        public final static Property ObjectId = new Property(1, String.class, "ObjectId", false, "OBJECT_ID");
        public final static Property Name = new Property(2, String.class, "Name", false, "NAME");
        public final static Property CreatedBy = new Property(3, String.class, "CreatedBy", false, "CREATED_BY");
        public final static Property OwnerId = new Property(4, String.class, "OwnerId", false, "OWNER_ID");
        public final static Property ModifiedBy = new Property(5, String.class, "ModifiedBy", false, "MODIFIED_BY");
        public final static Property ModifiedTime = new Property(6, String.class, "ModifiedTime", false, "MODIFIED_TIME");
        public final static Property WorkflowInstanceId = new Property(7, String.class, "WorkflowInstanceId", false, "WORKFLOW_INSTANCE_ID");
        /**
         * Primitive int properties such as Status map to INTEGER NOT NULL columns. They are bound
         * without a null check and read with getInt, so the row always holds a number. For
         * example, a Status of 3 is bound at index 9 and read back from offset+8.
         */
        public final static Property Status = new Property(8, int.class, "Status", false, "STATUS");
        public final static Property SiteId = new Property(9, String.class, "SiteId", false, "SITE_ID");
        public final static Property SiteCode = new Property(10, String.class, "SiteCode", false, "SITE_CODE");
        public final static Property SiteName = new Property(11, String.class, "SiteName", false, "SITE_NAME");
        public final static Property OwnerDeptId = new Property(12, String.class, "OwnerDeptId", false, "OWNER_DEPT_ID");
        public final static Property SeqNo = new Property(13, String.class, "SeqNo", false, "SEQ_NO");
        public final static Property CreatedTime = new Property(14, String.class, "CreatedTime", false, "CREATED_TIME");
        public final static Property OpPlanId = new Property(15, String.class, "OpPlanId", false, "OP_PLAN_ID");
        public final static Property PlannedTimeslot = new Property(16, String.class, "PlannedTimeslot", false, "PLANNED_TIMESLOT");
        public final static Property OpTime = new Property(17, String.class, "OpTime", false, "OP_TIME");
        public final static Property Deadline = new Property(18, String.class, "Deadline", false, "DEADLINE");
        public final static Property EffectiveTimeStr = new Property(19, String.class, "EffectiveTimeStr", false, "EFFECTIVE_TIME_STR");
        /**
         * EffectiveTime is an int column stored apart from the EffectiveTimeStr text column at
         * ordinal 19. Nothing in this DAO keeps the two in step, so each must be set on its own.
         */
        public final static Property EffectiveTime = new Property(20, int.class, "EffectiveTime", false, "EFFECTIVE_TIME");
        public final static Property WOStatus = new Property(21, String.class, "WOStatus", false, "WOSTATUS");
        /**
         * Boolean properties are stored in INTEGER NOT NULL columns holding 1 or 0. bindValues
         * writes those numbers, and readEntity turns them back into booleans with a non-zero test.
         */
        public final static Property IsAbnormal = new Property(22, boolean.class, "IsAbnormal", false, "IS_ABNORMAL");
        public final static Property ProcMethod = new Property(23, String.class, "ProcMethod", false, "PROC_METHOD");
        public final static Property ReasonForCancel = new Property(24, String.class, "ReasonForCancel", false, "REASON_FOR_CANCEL");
        public final static Property OpInstance = new Property(25, String.class, "OpInstance", false, "OP_INSTANCE");
        /**
         * Declared as String.class because the column holds the converter's text form, even though
         * the entity field is an OpInstanceObj. QueryBuilder conditions on this property therefore
         * compare against that text, not against an object.
         */
        public final static Property OpInstanceObj = new Property(26, String.class, "OpInstanceObj", false, "OP_INSTANCE_OBJ");
        public final static Property Category = new Property(27, String.class, "Category", false, "CATEGORY");
        public final static Property ForWhichType = new Property(28, String.class, "ForWhichType", false, "FOR_WHICH_TYPE");
        public final static Property StdLevel = new Property(29, String.class, "StdLevel", false, "STD_LEVEL");
        public final static Property ValidationOption = new Property(30, String.class, "ValidationOption", false, "VALIDATION_OPTION");
        public final static Property WOCategory = new Property(31, String.class, "WOCategory", false, "WOCATEGORY");
        public final static Property Facility = new Property(32, String.class, "Facility", false, "FACILITY");
        public final static Property FacilityObj = new Property(33, String.class, "FacilityObj", false, "FACILITY_OBJ");
        public final static Property Asset = new Property(34, String.class, "Asset", false, "ASSET");
        /**
         * VerifyAssetIds is a list of strings on the entity but a single TEXT column in the table,
         * written by a StringConverter. A condition on this property compares the whole serialized
         * list, not single ids.
         */
        public final static Property VerifyAssetIds = new Property(35, String.class, "VerifyAssetIds", false, "VERIFY_ASSET_IDS");
        public final static Property VerifyAssetObjs = new Property(36, String.class, "VerifyAssetObjs", false, "VERIFY_ASSET_OBJS");
        public final static Property OrgStdId = new Property(37, String.class, "OrgStdId", false, "ORG_STD_ID");
        public final static Property SiteStdId = new Property(38, String.class, "SiteStdId", false, "SITE_STD_ID");
        public final static Property Professionals = new Property(39, String.class, "Professionals", false, "PROFESSIONALS");
        public final static Property AppointedExecutor = new Property(40, String.class, "AppointedExecutor", false, "APPOINTED_EXECUTOR");
        public final static Property PracticalExecutor = new Property(41, String.class, "PracticalExecutor", false, "PRACTICAL_EXECUTOR");
        public final static Property TotalHour = new Property(42, int.class, "TotalHour", false, "TOTAL_HOUR");
        public final static Property ActualHour = new Property(43, String.class, "ActualHour", false, "ACTUAL_HOUR");
        public final static Property ActualStartDate = new Property(44, String.class, "ActualStartDate", false, "ACTUAL_START_DATE");
        public final static Property TimeOfCompletion = new Property(45, String.class, "TimeOfCompletion", false, "TIME_OF_COMPLETION");
        public final static Property PreOpOrderId = new Property(46, String.class, "PreOpOrderId", false, "PRE_OP_ORDER_ID");
        public final static Property PreOpOrderStatus = new Property(47, String.class, "PreOpOrderStatus", false, "PRE_OP_ORDER_STATUS");
        public final static Property NextOpOrderId = new Property(48, String.class, "NextOpOrderId", false, "NEXT_OP_ORDER_ID");
        public final static Property NextOpOrderStatus = new Property(49, String.class, "NextOpOrderStatus", false, "NEXT_OP_ORDER_STATUS");
        /**
         * The property name starts in lower case as "opLogOrderId", while its column
         * OP_LOG_ORDER_ID is upper case. The name has to match the entity field, and the column
         * name has to match the DDL.
         */
        public final static Property OpLogOrderId = new Property(50, String.class, "opLogOrderId", false, "OP_LOG_ORDER_ID");
        public final static Property RepairOrderId = new Property(51, String.class, "RepairOrderId", false, "REPAIR_ORDER_ID");
        public final static Property ExceptionOrderId = new Property(52, String.class, "ExceptionOrderId", false, "EXCEPTION_ORDER_ID");
        public final static Property StrictlyOrder = new Property(53, String.class, "StrictlyOrder", false, "STRICTLY_ORDER");
        /**
         * The column name IS_FREE_SCAN_QRFOR_CURR joins QR and FOR with no underscore between
         * them. Raw SQL must use exactly this spelling.
         */
        public final static Property IsFreeScanQRForCurr = new Property(54, boolean.class, "IsFreeScanQRForCurr", false, "IS_FREE_SCAN_QRFOR_CURR");
        public final static Property ScanQRByAsset = new Property(55, String.class, "ScanQRByAsset", false, "SCAN_QRBY_ASSET");
        public final static Property ScanQRByVerifyAsset = new Property(56, String.class, "ScanQRByVerifyAsset", false, "SCAN_QRBY_VERIFY_ASSET");
        public final static Property ScanQRByFacility = new Property(57, String.class, "ScanQRByFacility", false, "SCAN_QRBY_FACILITY");
        public final static Property ScanQRByOpIns = new Property(58, String.class, "ScanQRByOpIns", false, "SCAN_QRBY_OP_INS");
        public final static Property Remarks = new Property(59, String.class, "Remarks", false, "REMARKS");
        public final static Property Pics = new Property(60, String.class, "Pics", false, "PICS");
        public final static Property OpCKItems = new Property(61, String.class, "OpCKItems", false, "OP_CKITEMS");
        public final static Property OpOrderAssets = new Property(62, String.class, "OpOrderAssets", false, "OP_ORDER_ASSETS");
        /**
         * The name is used exactly as written, both as the property name and inside the column
         * name. Raw SQL must quote the full column name.
         */
        public final static Property D000887EngOpOrderMaintenanceSupplies = new Property(63, String.class, "D000887EngOpOrderMaintenanceSupplies", false, "D000887_ENG_OP_ORDER_MAINTENANCE_SUPPLIES");
        public final static Property Reviewer = new Property(64, String.class, "Reviewer", false, "REVIEWER");
        public final static Property ReviewTime = new Property(65, String.class, "ReviewTime", false, "REVIEW_TIME");
        public final static Property ReviewResult = new Property(66, String.class, "ReviewResult", false, "REVIEW_RESULT");
        public final static Property ReviewMemo = new Property(67, String.class, "ReviewMemo", false, "REVIEW_MEMO");
        /**
         * Another property whose name starts in lower case, like xContract and xFacilityId below.
         * The getters and setters that bindValues and readEntity call use the capitalised form.
         */
        public final static Property AssignManufacture = new Property(68, String.class, "assignManufacture", false, "ASSIGN_MANUFACTURE");
        public final static Property XContract = new Property(69, String.class, "xContract", false, "X_CONTRACT");
        public final static Property ProcessLog = new Property(70, String.class, "ProcessLog", false, "PROCESS_LOG");
        public final static Property CreateDrawOut = new Property(71, String.class, "CreateDrawOut", false, "CREATE_DRAW_OUT");
        public final static Property TempData = new Property(72, String.class, "TempData", false, "TEMP_DATA");
        public final static Property OpLogOrderIdStr = new Property(73, String.class, "opLogOrderIdStr", false, "OP_LOG_ORDER_ID_STR");
        public final static Property TitleStr = new Property(74, String.class, "TitleStr", false, "TITLE_STR");
        public final static Property XFacilityId = new Property(75, String.class, "xFacilityId", false, "X_FACILITY_ID");
        public final static Property H1Facility = new Property(76, String.class, "H1Facility", false, "H1_FACILITY");
        public final static Property H2Facility = new Property(77, String.class, "H2Facility", false, "H2_FACILITY");
        public final static Property H3Facility = new Property(78, String.class, "H3Facility", false, "H3_FACILITY");
        public final static Property H4Facility = new Property(79, String.class, "H4Facility", false, "H4_FACILITY");
        /**
         * IsFreeScanQR is a String stored as TEXT, while IsFreeScanQRForCurr at ordinal 54 is a
         * boolean stored as 1 or 0. They are separate columns with different storage.
         */
        public final static Property IsFreeScanQR = new Property(80, String.class, "IsFreeScanQR", false, "IS_FREE_SCAN_QR");
        /**
         * FreeScanQRTime and ExecOrder on the next line are primitive ints. Like Status, they are
         * bound without a null check and are never stored as NULL.
         */
        public final static Property FreeScanQRTime = new Property(81, int.class, "FreeScanQRTime", false, "FREE_SCAN_QRTIME");
        public final static Property ExecOrder = new Property(82, int.class, "ExecOrder", false, "EXEC_ORDER");
        public final static Property AppointedExecutorStr = new Property(83, String.class, "AppointedExecutorStr", false, "APPOINTED_EXECUTOR_STR");
        public final static Property PracticalExecutorStr = new Property(84, String.class, "PracticalExecutorStr", false, "PRACTICAL_EXECUTOR_STR");
        public final static Property AssignedToMe = new Property(85, boolean.class, "AssignedToMe", false, "ASSIGNED_TO_ME");
        public final static Property AutoStartWf = new Property(86, String.class, "AutoStartWf", false, "AUTO_START_WF");
        public final static Property IsArchived = new Property(87, boolean.class, "IsArchived", false, "IS_ARCHIVED");
        public final static Property StartEffectiveTime = new Property(88, String.class, "StartEffectiveTime", false, "START_EFFECTIVE_TIME");
        public final static Property EndEffectiveTime = new Property(89, String.class, "EndEffectiveTime", false, "END_EFFECTIVE_TIME");
        /**
         * The four properties from CreatedByObject through AppointedExecutorObject are objects or
         * lists on the entity, each stored as converter text. OwnerIdObject and OwnerDeptIdObject
         * share a converter class but each has its own instance.
         */
        public final static Property CreatedByObject = new Property(90, String.class, "CreatedByObject", false, "CREATED_BY_OBJECT");
        public final static Property OwnerIdObject = new Property(91, String.class, "OwnerIdObject", false, "OWNER_ID_OBJECT");
        public final static Property OwnerDeptIdObject = new Property(92, String.class, "OwnerDeptIdObject", false, "OWNER_DEPT_ID_OBJECT");
        public final static Property AppointedExecutorObject = new Property(93, String.class, "AppointedExecutorObject", false, "APPOINTED_EXECUTOR_OBJECT");
        public final static Property Type = new Property(94, String.class, "Type", false, "TYPE");
        public final static Property Tmpl = new Property(95, String.class, "Tmpl", false, "TMPL");
        public final static Property SchemaCode = new Property(96, String.class, "SchemaCode", false, "SCHEMA_CODE");
        public final static Property CkSchemaCode = new Property(97, String.class, "CkSchemaCode", false, "CK_SCHEMA_CODE");
        public final static Property AssetSchemaCode = new Property(98, String.class, "AssetSchemaCode", false, "ASSET_SCHEMA_CODE");
        public final static Property OpPlanName = new Property(99, String.class, "OpPlanName", false, "OP_PLAN_NAME");
        public final static Property OpInstanceName = new Property(100, String.class, "OpInstanceName", false, "OP_INSTANCE_NAME");
        public final static Property ProName = new Property(101, String.class, "ProName", false, "PRO_NAME");
        public final static Property PreOpOrderName = new Property(102, String.class, "PreOpOrderName", false, "PRE_OP_ORDER_NAME");
        public final static Property NextOpOrderName = new Property(103, String.class, "NextOpOrderName", false, "NEXT_OP_ORDER_NAME");
        /**
         * AssetObj is a single object stored as text. Asset at ordinal 34 is a plain string, and
         * VerifyAssetObjs and OpOrderAssets are lists held in their own columns.
         */
        public final static Property AssetObj = new Property(104, String.class, "AssetObj", false, "ASSET_OBJ");
        public final static Property XFacilityObj = new Property(105, String.class, "xFacilityObj", false, "X_FACILITY_OBJ");
        /**
         * Integer.class instead of int.class makes MoCount nullable. Its column has no NOT NULL,
         * bindValues binds it only when present, and readEntity returns null for a NULL column.
         * ProgressInfo on the next line follows the same rule.
         */
        public final static Property MoCount = new Property(106, Integer.class, "MoCount", false, "MO_COUNT");
        public final static Property ProgressInfo = new Property(107, Integer.class, "ProgressInfo", false, "PROGRESS_INFO");
        /**
         * This is the last ordinal, 108, so a row has 109 columns and the highest bind index is
         * 109. A new property would take ordinal 109 and bind index 110.
         */
        public final static Property OpenSubSchemaCode = new Property(108, String.class, "OpenSubSchemaCode", false, "OPEN_SUB_SCHEMA_CODE");
    }


    /**
     * The converter instances are used on write by both bindValues overloads and on read by both
     * readEntity overloads, and each field serves one entity property. Whatever
     * convertToDatabaseValue writes is exactly what convertToEntityProperty later receives, so
     * each converter's format has to round-trip.
     */
    private final OpInstanceObjectConverter OpInstanceObjConverter = new OpInstanceObjectConverter();
    private final FacilityObjectConverter FacilityObjConverter = new FacilityObjectConverter();
    /**
     * Each List<String> property gets its own StringConverter instance. There are four:
     * VerifyAssetIds, AppointedExecutor, Pics and ProcessLog.
     */
    private final StringConverter VerifyAssetIdsConverter = new StringConverter();
    /**
     * AssetObjListConverter serves both VerifyAssetObjs and OpOrderAssets, each through its own
     * instance.
     */
    private final AssetObjListConverter VerifyAssetObjsConverter = new AssetObjListConverter();
    private final StringConverter AppointedExecutorConverter = new StringConverter();
    private final StringConverter PicsConverter = new StringConverter();
    /**
     * Turns the list of EngOpCKItems into one TEXT value for OP_CKITEMS and rebuilds the list from
     * that text on read.
     */
    private final EngOpCKItemConverter OpCKItemsConverter = new EngOpCKItemConverter();
    private final AssetObjListConverter OpOrderAssetsConverter = new AssetObjListConverter();
    /**
     * MapConverter turns the List<Map<String, String>> property into one TEXT value and back
     * again.
     */
    private final MapConverter D000887EngOpOrderMaintenanceSuppliesConverter = new MapConverter();
    private final StringConverter ProcessLogConverter = new StringConverter();
    /**
     * The converter for the CreatedByObject property, which has its own column at ordinal 90,
     * apart from the CreatedBy string at ordinal 3.
     */
    private final CreatedByObjectCoverter CreatedByObjectConverter = new CreatedByObjectCoverter();
    private final OwnerIdObjectCoverter OwnerIdObjectConverter = new OwnerIdObjectCoverter();
    /**
     * A second OwnerIdObjectCoverter instance, used only for OwnerDeptIdObject. It writes and
     * reads the same text format as the one for OwnerIdObject.
     */
    private final OwnerIdObjectCoverter OwnerDeptIdObjectConverter = new OwnerIdObjectCoverter();
    /**
     * This field has the same simple name as its class. In the bind and read code, that name
     * resolves to this field, because Java prefers a variable in scope over a type name. It
     * converts a List<OwnerIdObject>.
     */
    private final AppointedExecutorObjectConverter AppointedExecutorObjectConverter = new AppointedExecutorObjectConverter();
    private final AssetObjectConverter AssetObjConverter = new AssetObjectConverter();
    /**
     * A second FacilityObjectConverter instance, for xFacilityObj, kept apart from the one used
     * for FacilityObj.
     */
    private final FacilityObjectConverter xFacilityObjConverter = new FacilityObjectConverter();

    /**
     * Builds a DAO without a session. The DaoConfig carries the table's column metadata that the
     * base class uses to build its SQL.
     */
    public WorkSheetDetailDao(DaoConfig config) {
        // The converter fields are initialised only after this super call returns. Nothing that
        // runs inside the base constructor can therefore use them.
        super(config);
    }
    
    /**
     * Form that also passes the owning DaoSession to the base class. The converter fields are
     * initialised the same way as in the other constructor.
     */
    public WorkSheetDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the prefix is "IF NOT EXISTS " with a trailing space, so
        // calling createTable on a database that already has the table and index does nothing.
        // When it is false, the call fails if either already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // One statement creates all 109 columns in ordinal order. Because _id is INTEGER PRIMARY
        // KEY AUTOINCREMENT, SQLite assigns the next rowid when an insert leaves _id NULL, and it
        // does not reuse ids of deleted rows. Primitive properties get INTEGER NOT NULL; all
        // others are nullable. A second statement then adds a unique ascending index on OBJECT_ID
        // with the same prefix. SQLite treats NULLs as distinct in that index, so any number of
        // rows may lack an ObjectId.
        db.execSQL("CREATE TABLE " + constraint + "\"WORK_SHEET_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"OBJECT_ID\" TEXT," + // 1: ObjectId
                "\"NAME\" TEXT," + // 2: Name
                "\"CREATED_BY\" TEXT," + // 3: CreatedBy
                "\"OWNER_ID\" TEXT," + // 4: OwnerId
                "\"MODIFIED_BY\" TEXT," + // 5: ModifiedBy
                "\"MODIFIED_TIME\" TEXT," + // 6: ModifiedTime
                "\"WORKFLOW_INSTANCE_ID\" TEXT," + // 7: WorkflowInstanceId
                "\"STATUS\" INTEGER NOT NULL ," + // 8: Status
                "\"SITE_ID\" TEXT," + // 9: SiteId
                "\"SITE_CODE\" TEXT," + // 10: SiteCode
                "\"SITE_NAME\" TEXT," + // 11: SiteName
                "\"OWNER_DEPT_ID\" TEXT," + // 12: OwnerDeptId
                "\"SEQ_NO\" TEXT," + // 13: SeqNo
                "\"CREATED_TIME\" TEXT," + // 14: CreatedTime
                "\"OP_PLAN_ID\" TEXT," + // 15: OpPlanId
                "\"PLANNED_TIMESLOT\" TEXT," + // 16: PlannedTimeslot
                "\"OP_TIME\" TEXT," + // 17: OpTime
                "\"DEADLINE\" TEXT," + // 18: Deadline
                "\"EFFECTIVE_TIME_STR\" TEXT," + // 19: EffectiveTimeStr
                "\"EFFECTIVE_TIME\" INTEGER NOT NULL ," + // 20: EffectiveTime
                "\"WOSTATUS\" TEXT," + // 21: WOStatus
                "\"IS_ABNORMAL\" INTEGER NOT NULL ," + // 22: IsAbnormal
                "\"PROC_METHOD\" TEXT," + // 23: ProcMethod
                "\"REASON_FOR_CANCEL\" TEXT," + // 24: ReasonForCancel
                "\"OP_INSTANCE\" TEXT," + // 25: OpInstance
                "\"OP_INSTANCE_OBJ\" TEXT," + // 26: OpInstanceObj
                "\"CATEGORY\" TEXT," + // 27: Category
                "\"FOR_WHICH_TYPE\" TEXT," + // 28: ForWhichType
                "\"STD_LEVEL\" TEXT," + // 29: StdLevel
                "\"VALIDATION_OPTION\" TEXT," + // 30: ValidationOption
                "\"WOCATEGORY\" TEXT," + // 31: WOCategory
                "\"FACILITY\" TEXT," + // 32: Facility
                "\"FACILITY_OBJ\" TEXT," + // 33: FacilityObj
                "\"ASSET\" TEXT," + // 34: Asset
                "\"VERIFY_ASSET_IDS\" TEXT," + // 35: VerifyAssetIds
                "\"VERIFY_ASSET_OBJS\" TEXT," + // 36: VerifyAssetObjs
                "\"ORG_STD_ID\" TEXT," + // 37: OrgStdId
                "\"SITE_STD_ID\" TEXT," + // 38: SiteStdId
                "\"PROFESSIONALS\" TEXT," + // 39: Professionals
                "\"APPOINTED_EXECUTOR\" TEXT," + // 40: AppointedExecutor
                "\"PRACTICAL_EXECUTOR\" TEXT," + // 41: PracticalExecutor
                "\"TOTAL_HOUR\" INTEGER NOT NULL ," + // 42: TotalHour
                "\"ACTUAL_HOUR\" TEXT," + // 43: ActualHour
                "\"ACTUAL_START_DATE\" TEXT," + // 44: ActualStartDate
                "\"TIME_OF_COMPLETION\" TEXT," + // 45: TimeOfCompletion
                "\"PRE_OP_ORDER_ID\" TEXT," + // 46: PreOpOrderId
                "\"PRE_OP_ORDER_STATUS\" TEXT," + // 47: PreOpOrderStatus
                "\"NEXT_OP_ORDER_ID\" TEXT," + // 48: NextOpOrderId
                "\"NEXT_OP_ORDER_STATUS\" TEXT," + // 49: NextOpOrderStatus
                "\"OP_LOG_ORDER_ID\" TEXT," + // 50: opLogOrderId
                "\"REPAIR_ORDER_ID\" TEXT," + // 51: RepairOrderId
                "\"EXCEPTION_ORDER_ID\" TEXT," + // 52: ExceptionOrderId
                "\"STRICTLY_ORDER\" TEXT," + // 53: StrictlyOrder
                "\"IS_FREE_SCAN_QRFOR_CURR\" INTEGER NOT NULL ," + // 54: IsFreeScanQRForCurr
                "\"SCAN_QRBY_ASSET\" TEXT," + // 55: ScanQRByAsset
                "\"SCAN_QRBY_VERIFY_ASSET\" TEXT," + // 56: ScanQRByVerifyAsset
                "\"SCAN_QRBY_FACILITY\" TEXT," + // 57: ScanQRByFacility
                "\"SCAN_QRBY_OP_INS\" TEXT," + // 58: ScanQRByOpIns
                "\"REMARKS\" TEXT," + // 59: Remarks
                "\"PICS\" TEXT," + // 60: Pics
                "\"OP_CKITEMS\" TEXT," + // 61: OpCKItems
                "\"OP_ORDER_ASSETS\" TEXT," + // 62: OpOrderAssets
                "\"D000887_ENG_OP_ORDER_MAINTENANCE_SUPPLIES\" TEXT," + // 63: D000887EngOpOrderMaintenanceSupplies
                "\"REVIEWER\" TEXT," + // 64: Reviewer
                "\"REVIEW_TIME\" TEXT," + // 65: ReviewTime
                "\"REVIEW_RESULT\" TEXT," + // 66: ReviewResult
                "\"REVIEW_MEMO\" TEXT," + // 67: ReviewMemo
                "\"ASSIGN_MANUFACTURE\" TEXT," + // 68: assignManufacture
                "\"X_CONTRACT\" TEXT," + // 69: xContract
                "\"PROCESS_LOG\" TEXT," + // 70: ProcessLog
                "\"CREATE_DRAW_OUT\" TEXT," + // 71: CreateDrawOut
                "\"TEMP_DATA\" TEXT," + // 72: TempData
                "\"OP_LOG_ORDER_ID_STR\" TEXT," + // 73: opLogOrderIdStr
                "\"TITLE_STR\" TEXT," + // 74: TitleStr
                "\"X_FACILITY_ID\" TEXT," + // 75: xFacilityId
                "\"H1_FACILITY\" TEXT," + // 76: H1Facility
                "\"H2_FACILITY\" TEXT," + // 77: H2Facility
                "\"H3_FACILITY\" TEXT," + // 78: H3Facility
                "\"H4_FACILITY\" TEXT," + // 79: H4Facility
                "\"IS_FREE_SCAN_QR\" TEXT," + // 80: IsFreeScanQR
                "\"FREE_SCAN_QRTIME\" INTEGER NOT NULL ," + // 81: FreeScanQRTime
                "\"EXEC_ORDER\" INTEGER NOT NULL ," + // 82: ExecOrder
                "\"APPOINTED_EXECUTOR_STR\" TEXT," + // 83: AppointedExecutorStr
                "\"PRACTICAL_EXECUTOR_STR\" TEXT," + // 84: PracticalExecutorStr
                "\"ASSIGNED_TO_ME\" INTEGER NOT NULL ," + // 85: AssignedToMe
                "\"AUTO_START_WF\" TEXT," + // 86: AutoStartWf
                "\"IS_ARCHIVED\" INTEGER NOT NULL ," + // 87: IsArchived
                "\"START_EFFECTIVE_TIME\" TEXT," + // 88: StartEffectiveTime
                "\"END_EFFECTIVE_TIME\" TEXT," + // 89: EndEffectiveTime
                "\"CREATED_BY_OBJECT\" TEXT," + // 90: CreatedByObject
                "\"OWNER_ID_OBJECT\" TEXT," + // 91: OwnerIdObject
                "\"OWNER_DEPT_ID_OBJECT\" TEXT," + // 92: OwnerDeptIdObject
                "\"APPOINTED_EXECUTOR_OBJECT\" TEXT," + // 93: AppointedExecutorObject
                "\"TYPE\" TEXT," + // 94: Type
                "\"TMPL\" TEXT," + // 95: Tmpl
                "\"SCHEMA_CODE\" TEXT," + // 96: SchemaCode
                "\"CK_SCHEMA_CODE\" TEXT," + // 97: CkSchemaCode
                "\"ASSET_SCHEMA_CODE\" TEXT," + // 98: AssetSchemaCode
                "\"OP_PLAN_NAME\" TEXT," + // 99: OpPlanName
                "\"OP_INSTANCE_NAME\" TEXT," + // 100: OpInstanceName
                "\"PRO_NAME\" TEXT," + // 101: ProName
                "\"PRE_OP_ORDER_NAME\" TEXT," + // 102: PreOpOrderName
                "\"NEXT_OP_ORDER_NAME\" TEXT," + // 103: NextOpOrderName
                "\"ASSET_OBJ\" TEXT," + // 104: AssetObj
                "\"X_FACILITY_OBJ\" TEXT," + // 105: xFacilityObj
                "\"MO_COUNT\" INTEGER," + // 106: MoCount
                "\"PROGRESS_INFO\" INTEGER," + // 107: ProgressInfo
                "\"OPEN_SUB_SCHEMA_CODE\" TEXT);"); // 108: OpenSubSchemaCode
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_WORK_SHEET_DETAIL_OBJECT_ID ON \"WORK_SHEET_DETAIL\"" +
                " (\"OBJECT_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The prefix "IF EXISTS " makes the drop succeed when the table is absent. SQLite removes
        // the OBJECT_ID index together with its table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WORK_SHEET_DETAIL\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity through greenDAO's DatabaseStatement.
     * The SQLiteStatement overload below must keep the same index order and null checks. Bind
     * index n always carries the column at Properties ordinal n-1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, WorkSheetDetail entity) {
        // Old bindings are cleared first because the same statement can serve many entities.
        // Without this, a field that is null now would keep the value bound for the previous
        // entity instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id leaves index 1 as NULL, so on insert SQLite picks the rowid. A non-null id is
        // written as given, so inserting an entity whose id already exists hits the primary key
        // unless insertOrReplace is used.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Nullable strings all follow one pattern: bind when non-null, otherwise leave the cleared
        // slot so the column becomes NULL. ObjectId goes to index 2, the column with the unique
        // index.
        String ObjectId = entity.getObjectId();
        if (ObjectId != null) {
            stmt.bindString(2, ObjectId);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(3, Name);
        }
 
        String CreatedBy = entity.getCreatedBy();
        if (CreatedBy != null) {
            stmt.bindString(4, CreatedBy);
        }
 
        String OwnerId = entity.getOwnerId();
        if (OwnerId != null) {
            stmt.bindString(5, OwnerId);
        }
 
        String ModifiedBy = entity.getModifiedBy();
        if (ModifiedBy != null) {
            stmt.bindString(6, ModifiedBy);
        }
 
        String ModifiedTime = entity.getModifiedTime();
        if (ModifiedTime != null) {
            stmt.bindString(7, ModifiedTime);
        }
 
        String WorkflowInstanceId = entity.getWorkflowInstanceId();
        if (WorkflowInstanceId != null) {
            stmt.bindString(8, WorkflowInstanceId);
        }
        // Status is primitive and always bound, which satisfies the NOT NULL constraint on STATUS.
        // A status of 3 is stored as 3 at index 9.
        stmt.bindLong(9, entity.getStatus());
 
        String SiteId = entity.getSiteId();
        if (SiteId != null) {
            stmt.bindString(10, SiteId);
        }
 
        String SiteCode = entity.getSiteCode();
        if (SiteCode != null) {
            stmt.bindString(11, SiteCode);
        }
 
        String SiteName = entity.getSiteName();
        if (SiteName != null) {
            stmt.bindString(12, SiteName);
        }
 
        String OwnerDeptId = entity.getOwnerDeptId();
        if (OwnerDeptId != null) {
            stmt.bindString(13, OwnerDeptId);
        }
 
        String SeqNo = entity.getSeqNo();
        if (SeqNo != null) {
            stmt.bindString(14, SeqNo);
        }
 
        String CreatedTime = entity.getCreatedTime();
        if (CreatedTime != null) {
            stmt.bindString(15, CreatedTime);
        }
 
        String OpPlanId = entity.getOpPlanId();
        if (OpPlanId != null) {
            stmt.bindString(16, OpPlanId);
        }
 
        String PlannedTimeslot = entity.getPlannedTimeslot();
        if (PlannedTimeslot != null) {
            stmt.bindString(17, PlannedTimeslot);
        }
 
        String OpTime = entity.getOpTime();
        if (OpTime != null) {
            stmt.bindString(18, OpTime);
        }
 
        String Deadline = entity.getDeadline();
        if (Deadline != null) {
            stmt.bindString(19, Deadline);
        }
 
        String EffectiveTimeStr = entity.getEffectiveTimeStr();
        if (EffectiveTimeStr != null) {
            stmt.bindString(20, EffectiveTimeStr);
        }
        // EffectiveTime widens from int to long for bindLong, and negative values are stored
        // unchanged.
        stmt.bindLong(21, entity.getEffectiveTime());
 
        String WOStatus = entity.getWOStatus();
        if (WOStatus != null) {
            stmt.bindString(22, WOStatus);
        }
        // Booleans are written as 1L or 0L. With IsAbnormal true, index 23 gets 1, and readEntity
        // reads it back as true from offset+22.
        stmt.bindLong(23, entity.getIsAbnormal() ? 1L: 0L);
 
        String ProcMethod = entity.getProcMethod();
        if (ProcMethod != null) {
            stmt.bindString(24, ProcMethod);
        }
 
        String ReasonForCancel = entity.getReasonForCancel();
        if (ReasonForCancel != null) {
            stmt.bindString(25, ReasonForCancel);
        }
 
        String OpInstance = entity.getOpInstance();
        if (OpInstance != null) {
            stmt.bindString(26, OpInstance);
        }
 
        // Nested objects are serialized only when present. OpInstanceObj's text goes to index 27,
        // while the plain OpInstance string sits apart at index 26.
        OpInstanceObj OpInstanceObj = entity.getOpInstanceObj();
        if (OpInstanceObj != null) {
            // The converter only ever receives a non-null object here. The string it returns is
            // what readEntity later passes to convertToEntityProperty from offset+26.
            stmt.bindString(27, OpInstanceObjConverter.convertToDatabaseValue(OpInstanceObj));
        }
 
        String Category = entity.getCategory();
        if (Category != null) {
            stmt.bindString(28, Category);
        }
 
        String ForWhichType = entity.getForWhichType();
        if (ForWhichType != null) {
            stmt.bindString(29, ForWhichType);
        }
 
        String StdLevel = entity.getStdLevel();
        if (StdLevel != null) {
            stmt.bindString(30, StdLevel);
        }
 
        String ValidationOption = entity.getValidationOption();
        if (ValidationOption != null) {
            stmt.bindString(31, ValidationOption);
        }
 
        String WOCategory = entity.getWOCategory();
        if (WOCategory != null) {
            stmt.bindString(32, WOCategory);
        }
 
        String Facility = entity.getFacility();
        if (Facility != null) {
            stmt.bindString(33, Facility);
        }
 
        // FacilityObj is converted to text at index 34, next to the Facility string at 33.
        // xFacilityObj uses a separate converter instance at index 106.
        FacilityObj FacilityObj = entity.getFacilityObj();
        if (FacilityObj != null) {
            stmt.bindString(34, FacilityObjConverter.convertToDatabaseValue(FacilityObj));
        }
 
        String Asset = entity.getAsset();
        if (Asset != null) {
            stmt.bindString(35, Asset);
        }
 
        // A list is written as the converter's single string. An empty but non-null list still
        // goes through the converter and is stored as whatever it returns, which is not the same
        // as the NULL left for a null list.
        List<String> VerifyAssetIds = entity.getVerifyAssetIds();
        if (VerifyAssetIds != null) {
            stmt.bindString(36, VerifyAssetIdsConverter.convertToDatabaseValue(VerifyAssetIds));
        }
 
        List<AssetObj> VerifyAssetObjs = entity.getVerifyAssetObjs();
        if (VerifyAssetObjs != null) {
            stmt.bindString(37, VerifyAssetObjsConverter.convertToDatabaseValue(VerifyAssetObjs));
        }
 
        String OrgStdId = entity.getOrgStdId();
        if (OrgStdId != null) {
            stmt.bindString(38, OrgStdId);
        }
 
        String SiteStdId = entity.getSiteStdId();
        if (SiteStdId != null) {
            stmt.bindString(39, SiteStdId);
        }
 
        String Professionals = entity.getProfessionals();
        if (Professionals != null) {
            stmt.bindString(40, Professionals);
        }
 
        // AppointedExecutor is a list of strings at index 41, while PracticalExecutor at index 42
        // is a plain string. AppointedExecutorStr at 84 and AppointedExecutorObject at 94 are
        // other columns.
        List<String> AppointedExecutor = entity.getAppointedExecutor();
        if (AppointedExecutor != null) {
            stmt.bindString(41, AppointedExecutorConverter.convertToDatabaseValue(AppointedExecutor));
        }
 
        String PracticalExecutor = entity.getPracticalExecutor();
        if (PracticalExecutor != null) {
            stmt.bindString(42, PracticalExecutor);
        }
        // TotalHour is bound as an integer at index 43, while ActualHour at index 44 is text.
        stmt.bindLong(43, entity.getTotalHour());
 
        String ActualHour = entity.getActualHour();
        if (ActualHour != null) {
            stmt.bindString(44, ActualHour);
        }
 
        String ActualStartDate = entity.getActualStartDate();
        if (ActualStartDate != null) {
            stmt.bindString(45, ActualStartDate);
        }
 
        String TimeOfCompletion = entity.getTimeOfCompletion();
        if (TimeOfCompletion != null) {
            stmt.bindString(46, TimeOfCompletion);
        }
 
        String PreOpOrderId = entity.getPreOpOrderId();
        if (PreOpOrderId != null) {
            stmt.bindString(47, PreOpOrderId);
        }
 
        String PreOpOrderStatus = entity.getPreOpOrderStatus();
        if (PreOpOrderStatus != null) {
            stmt.bindString(48, PreOpOrderStatus);
        }
 
        String NextOpOrderId = entity.getNextOpOrderId();
        if (NextOpOrderId != null) {
            stmt.bindString(49, NextOpOrderId);
        }
 
        String NextOpOrderStatus = entity.getNextOpOrderStatus();
        if (NextOpOrderStatus != null) {
            stmt.bindString(50, NextOpOrderStatus);
        }
 
        // Local names follow the property names, including the lower-case opLogOrderId. Index 51
        // is the OP_LOG_ORDER_ID column.
        String opLogOrderId = entity.getOpLogOrderId();
        if (opLogOrderId != null) {
            stmt.bindString(51, opLogOrderId);
        }
 
        String RepairOrderId = entity.getRepairOrderId();
        if (RepairOrderId != null) {
            stmt.bindString(52, RepairOrderId);
        }
 
        String ExceptionOrderId = entity.getExceptionOrderId();
        if (ExceptionOrderId != null) {
            stmt.bindString(53, ExceptionOrderId);
        }
 
        String StrictlyOrder = entity.getStrictlyOrder();
        if (StrictlyOrder != null) {
            stmt.bindString(54, StrictlyOrder);
        }
        // IsFreeScanQRForCurr at index 55 is the boolean column. The String IsFreeScanQR is bound
        // much later, at index 81.
        stmt.bindLong(55, entity.getIsFreeScanQRForCurr() ? 1L: 0L);
 
        String ScanQRByAsset = entity.getScanQRByAsset();
        if (ScanQRByAsset != null) {
            stmt.bindString(56, ScanQRByAsset);
        }
 
        String ScanQRByVerifyAsset = entity.getScanQRByVerifyAsset();
        if (ScanQRByVerifyAsset != null) {
            stmt.bindString(57, ScanQRByVerifyAsset);
        }
 
        String ScanQRByFacility = entity.getScanQRByFacility();
        if (ScanQRByFacility != null) {
            stmt.bindString(58, ScanQRByFacility);
        }
 
        String ScanQRByOpIns = entity.getScanQRByOpIns();
        if (ScanQRByOpIns != null) {
            stmt.bindString(59, ScanQRByOpIns);
        }
 
        String Remarks = entity.getRemarks();
        if (Remarks != null) {
            stmt.bindString(60, Remarks);
        }
 
        // Pics uses its own StringConverter instance. Its text at index 61 is parsed by that same
        // instance when readEntity reads offset+60.
        List<String> Pics = entity.getPics();
        if (Pics != null) {
            stmt.bindString(61, PicsConverter.convertToDatabaseValue(Pics));
        }
 
        // The check-item list is serialized by EngOpCKItemConverter into index 62, the OP_CKITEMS
        // column.
        List<EngOpCKItems> OpCKItems = entity.getOpCKItems();
        if (OpCKItems != null) {
            stmt.bindString(62, OpCKItemsConverter.convertToDatabaseValue(OpCKItems));
        }
 
        List<AssetObj> OpOrderAssets = entity.getOpOrderAssets();
        if (OpOrderAssets != null) {
            stmt.bindString(63, OpOrderAssetsConverter.convertToDatabaseValue(OpOrderAssets));
        }
 
        // The list of string maps is stored as one TEXT value at index 64 by MapConverter.
        List<Map<String, String>> D000887EngOpOrderMaintenanceSupplies = entity.getD000887EngOpOrderMaintenanceSupplies();
        if (D000887EngOpOrderMaintenanceSupplies != null) {
            stmt.bindString(64, D000887EngOpOrderMaintenanceSuppliesConverter.convertToDatabaseValue(D000887EngOpOrderMaintenanceSupplies));
        }
 
        String Reviewer = entity.getReviewer();
        if (Reviewer != null) {
            stmt.bindString(65, Reviewer);
        }
 
        String ReviewTime = entity.getReviewTime();
        if (ReviewTime != null) {
            stmt.bindString(66, ReviewTime);
        }
 
        String ReviewResult = entity.getReviewResult();
        if (ReviewResult != null) {
            stmt.bindString(67, ReviewResult);
        }
 
        String ReviewMemo = entity.getReviewMemo();
        if (ReviewMemo != null) {
            stmt.bindString(68, ReviewMemo);
        }
 
        String assignManufacture = entity.getAssignManufacture();
        if (assignManufacture != null) {
            stmt.bindString(69, assignManufacture);
        }
 
        String xContract = entity.getXContract();
        if (xContract != null) {
            stmt.bindString(70, xContract);
        }
 
        // The ProcessLog list, serialized by its own StringConverter, goes to index 71.
        List<String> ProcessLog = entity.getProcessLog();
        if (ProcessLog != null) {
            stmt.bindString(71, ProcessLogConverter.convertToDatabaseValue(ProcessLog));
        }
 
        String CreateDrawOut = entity.getCreateDrawOut();
        if (CreateDrawOut != null) {
            stmt.bindString(72, CreateDrawOut);
        }
 
        String TempData = entity.getTempData();
        if (TempData != null) {
            stmt.bindString(73, TempData);
        }
 
        String opLogOrderIdStr = entity.getOpLogOrderIdStr();
        if (opLogOrderIdStr != null) {
            stmt.bindString(74, opLogOrderIdStr);
        }
 
        String TitleStr = entity.getTitleStr();
        if (TitleStr != null) {
            stmt.bindString(75, TitleStr);
        }
 
        String xFacilityId = entity.getXFacilityId();
        if (xFacilityId != null) {
            stmt.bindString(76, xFacilityId);
        }
 
        String H1Facility = entity.getH1Facility();
        if (H1Facility != null) {
            stmt.bindString(77, H1Facility);
        }
 
        String H2Facility = entity.getH2Facility();
        if (H2Facility != null) {
            stmt.bindString(78, H2Facility);
        }
 
        String H3Facility = entity.getH3Facility();
        if (H3Facility != null) {
            stmt.bindString(79, H3Facility);
        }
 
        String H4Facility = entity.getH4Facility();
        if (H4Facility != null) {
            stmt.bindString(80, H4Facility);
        }
 
        String IsFreeScanQR = entity.getIsFreeScanQR();
        if (IsFreeScanQR != null) {
            stmt.bindString(81, IsFreeScanQR);
        }
        // Two primitive ints are bound one after the other with no null check, at indexes 82 and
        // 83, for ordinals 81 and 82.
        stmt.bindLong(82, entity.getFreeScanQRTime());
        stmt.bindLong(83, entity.getExecOrder());
 
        String AppointedExecutorStr = entity.getAppointedExecutorStr();
        if (AppointedExecutorStr != null) {
            stmt.bindString(84, AppointedExecutorStr);
        }
 
        String PracticalExecutorStr = entity.getPracticalExecutorStr();
        if (PracticalExecutorStr != null) {
            stmt.bindString(85, PracticalExecutorStr);
        }
        // AssignedToMe, and IsArchived just below, follow the same 1 or 0 rule, at indexes 86 and
        // 88.
        stmt.bindLong(86, entity.getAssignedToMe() ? 1L: 0L);
 
        String AutoStartWf = entity.getAutoStartWf();
        if (AutoStartWf != null) {
            stmt.bindString(87, AutoStartWf);
        }
        stmt.bindLong(88, entity.getIsArchived() ? 1L: 0L);
 
        String StartEffectiveTime = entity.getStartEffectiveTime();
        if (StartEffectiveTime != null) {
            stmt.bindString(89, StartEffectiveTime);
        }
 
        String EndEffectiveTime = entity.getEndEffectiveTime();
        if (EndEffectiveTime != null) {
            stmt.bindString(90, EndEffectiveTime);
        }
 
        // CreatedByObject at 91, OwnerIdObject at 92 and OwnerDeptIdObject at 93 each go through
        // their own converter instance.
        CreatedByObject CreatedByObject = entity.getCreatedByObject();
        if (CreatedByObject != null) {
            stmt.bindString(91, CreatedByObjectConverter.convertToDatabaseValue(CreatedByObject));
        }
 
        OwnerIdObject OwnerIdObject = entity.getOwnerIdObject();
        if (OwnerIdObject != null) {
            stmt.bindString(92, OwnerIdObjectConverter.convertToDatabaseValue(OwnerIdObject));
        }
 
        OwnerIdObject OwnerDeptIdObject = entity.getOwnerDeptIdObject();
        if (OwnerDeptIdObject != null) {
            stmt.bindString(93, OwnerDeptIdObjectConverter.convertToDatabaseValue(OwnerDeptIdObject));
        }
 
        // This List<OwnerIdObject> uses the AppointedExecutorObjectConverter field, not an
        // OwnerIdObjectCoverter, so its stored text follows that converter's format.
        List<OwnerIdObject> AppointedExecutorObject = entity.getAppointedExecutorObject();
        if (AppointedExecutorObject != null) {
            stmt.bindString(94, AppointedExecutorObjectConverter.convertToDatabaseValue(AppointedExecutorObject));
        }
 
        String Type = entity.getType();
        if (Type != null) {
            stmt.bindString(95, Type);
        }
 
        String Tmpl = entity.getTmpl();
        if (Tmpl != null) {
            stmt.bindString(96, Tmpl);
        }
 
        String SchemaCode = entity.getSchemaCode();
        if (SchemaCode != null) {
            stmt.bindString(97, SchemaCode);
        }
 
        String CkSchemaCode = entity.getCkSchemaCode();
        if (CkSchemaCode != null) {
            stmt.bindString(98, CkSchemaCode);
        }
 
        String AssetSchemaCode = entity.getAssetSchemaCode();
        if (AssetSchemaCode != null) {
            stmt.bindString(99, AssetSchemaCode);
        }
 
        String OpPlanName = entity.getOpPlanName();
        if (OpPlanName != null) {
            stmt.bindString(100, OpPlanName);
        }
 
        String OpInstanceName = entity.getOpInstanceName();
        if (OpInstanceName != null) {
            stmt.bindString(101, OpInstanceName);
        }
 
        String ProName = entity.getProName();
        if (ProName != null) {
            stmt.bindString(102, ProName);
        }
 
        String PreOpOrderName = entity.getPreOpOrderName();
        if (PreOpOrderName != null) {
            stmt.bindString(103, PreOpOrderName);
        }
 
        String NextOpOrderName = entity.getNextOpOrderName();
        if (NextOpOrderName != null) {
            stmt.bindString(104, NextOpOrderName);
        }
 
        AssetObj AssetObj = entity.getAssetObj();
        if (AssetObj != null) {
            stmt.bindString(105, AssetObjConverter.convertToDatabaseValue(AssetObj));
        }
 
        FacilityObj xFacilityObj = entity.getXFacilityObj();
        if (xFacilityObj != null) {
            stmt.bindString(106, xFacilityObjConverter.convertToDatabaseValue(xFacilityObj));
        }
 
        // Integer fields are bound only when non-null. A null MoCount leaves MO_COUNT as NULL,
        // while a value of 5 is unboxed and stored as 5 at index 107.
        Integer MoCount = entity.getMoCount();
        if (MoCount != null) {
            stmt.bindLong(107, MoCount);
        }
 
        Integer ProgressInfo = entity.getProgressInfo();
        if (ProgressInfo != null) {
            stmt.bindLong(108, ProgressInfo);
        }
 
        // Index 109 is the last bind slot: the highest ordinal, 108, plus one.
        String OpenSubSchemaCode = entity.getOpenSubSchemaCode();
        if (OpenSubSchemaCode != null) {
            stmt.bindString(109, OpenSubSchemaCode);
        }
    }

    /**
     * The same binding on Android's SQLiteStatement. Indexes, null checks and converters must
     * match the DatabaseStatement overload line for line, or the same entity would be stored
     * differently depending on which overload the base class calls.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WorkSheetDetail entity) {
        // Resets every parameter to NULL before binding, which is how the null fields skipped
        // below end up as NULL in this overload as well.
        stmt.clearBindings();
 
        // Bind indexes start at 1, while Properties ordinals and cursor offsets start at 0, so the
        // id at ordinal 0 binds at index 1.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String ObjectId = entity.getObjectId();
        // Android's SQLiteStatement.bindString rejects a null value, so each null check here is
        // needed. A null ObjectId must be skipped, not passed on.
        if (ObjectId != null) {
            stmt.bindString(2, ObjectId);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(3, Name);
        }
 
        String CreatedBy = entity.getCreatedBy();
        if (CreatedBy != null) {
            stmt.bindString(4, CreatedBy);
        }
 
        String OwnerId = entity.getOwnerId();
        if (OwnerId != null) {
            stmt.bindString(5, OwnerId);
        }
 
        String ModifiedBy = entity.getModifiedBy();
        if (ModifiedBy != null) {
            stmt.bindString(6, ModifiedBy);
        }
 
        String ModifiedTime = entity.getModifiedTime();
        if (ModifiedTime != null) {
            stmt.bindString(7, ModifiedTime);
        }
 
        String WorkflowInstanceId = entity.getWorkflowInstanceId();
        if (WorkflowInstanceId != null) {
            stmt.bindString(8, WorkflowInstanceId);
        }
        // Status again goes to index 9. Primitive fields need no null check.
        stmt.bindLong(9, entity.getStatus());
 
        String SiteId = entity.getSiteId();
        if (SiteId != null) {
            stmt.bindString(10, SiteId);
        }
 
        String SiteCode = entity.getSiteCode();
        if (SiteCode != null) {
            stmt.bindString(11, SiteCode);
        }
 
        String SiteName = entity.getSiteName();
        if (SiteName != null) {
            stmt.bindString(12, SiteName);
        }
 
        String OwnerDeptId = entity.getOwnerDeptId();
        if (OwnerDeptId != null) {
            stmt.bindString(13, OwnerDeptId);
        }
 
        String SeqNo = entity.getSeqNo();
        if (SeqNo != null) {
            stmt.bindString(14, SeqNo);
        }
 
        String CreatedTime = entity.getCreatedTime();
        if (CreatedTime != null) {
            stmt.bindString(15, CreatedTime);
        }
 
        String OpPlanId = entity.getOpPlanId();
        if (OpPlanId != null) {
            stmt.bindString(16, OpPlanId);
        }
 
        String PlannedTimeslot = entity.getPlannedTimeslot();
        if (PlannedTimeslot != null) {
            stmt.bindString(17, PlannedTimeslot);
        }
 
        String OpTime = entity.getOpTime();
        if (OpTime != null) {
            stmt.bindString(18, OpTime);
        }
 
        String Deadline = entity.getDeadline();
        if (Deadline != null) {
            stmt.bindString(19, Deadline);
        }
 
        String EffectiveTimeStr = entity.getEffectiveTimeStr();
        if (EffectiveTimeStr != null) {
            stmt.bindString(20, EffectiveTimeStr);
        }
        stmt.bindLong(21, entity.getEffectiveTime());
 
        String WOStatus = entity.getWOStatus();
        if (WOStatus != null) {
            stmt.bindString(22, WOStatus);
        }
        // With getIsAbnormal false, index 23 gets 0, and readEntity reads it back as false.
        stmt.bindLong(23, entity.getIsAbnormal() ? 1L: 0L);
 
        String ProcMethod = entity.getProcMethod();
        if (ProcMethod != null) {
            stmt.bindString(24, ProcMethod);
        }
 
        String ReasonForCancel = entity.getReasonForCancel();
        if (ReasonForCancel != null) {
            stmt.bindString(25, ReasonForCancel);
        }
 
        String OpInstance = entity.getOpInstance();
        if (OpInstance != null) {
            stmt.bindString(26, OpInstance);
        }
 
        OpInstanceObj OpInstanceObj = entity.getOpInstanceObj();
        if (OpInstanceObj != null) {
            // For converter-backed fields, the null check guards the object, not the converter's
            // result. Because bindString rejects null, convertToDatabaseValue must return a
            // non-null string for every non-null object.
            stmt.bindString(27, OpInstanceObjConverter.convertToDatabaseValue(OpInstanceObj));
        }
 
        String Category = entity.getCategory();
        if (Category != null) {
            stmt.bindString(28, Category);
        }
 
        String ForWhichType = entity.getForWhichType();
        if (ForWhichType != null) {
            stmt.bindString(29, ForWhichType);
        }
 
        String StdLevel = entity.getStdLevel();
        if (StdLevel != null) {
            stmt.bindString(30, StdLevel);
        }
 
        String ValidationOption = entity.getValidationOption();
        if (ValidationOption != null) {
            stmt.bindString(31, ValidationOption);
        }
 
        String WOCategory = entity.getWOCategory();
        if (WOCategory != null) {
            stmt.bindString(32, WOCategory);
        }
 
        String Facility = entity.getFacility();
        if (Facility != null) {
            stmt.bindString(33, Facility);
        }
 
        FacilityObj FacilityObj = entity.getFacilityObj();
        if (FacilityObj != null) {
            stmt.bindString(34, FacilityObjConverter.convertToDatabaseValue(FacilityObj));
        }
 
        String Asset = entity.getAsset();
        if (Asset != null) {
            stmt.bindString(35, Asset);
        }
 
        List<String> VerifyAssetIds = entity.getVerifyAssetIds();
        if (VerifyAssetIds != null) {
            // The list text goes to index 36, and VerifyAssetObjs follows at 37 with its own list
            // converter.
            stmt.bindString(36, VerifyAssetIdsConverter.convertToDatabaseValue(VerifyAssetIds));
        }
 
        List<AssetObj> VerifyAssetObjs = entity.getVerifyAssetObjs();
        if (VerifyAssetObjs != null) {
            stmt.bindString(37, VerifyAssetObjsConverter.convertToDatabaseValue(VerifyAssetObjs));
        }
 
        String OrgStdId = entity.getOrgStdId();
        if (OrgStdId != null) {
            stmt.bindString(38, OrgStdId);
        }
 
        String SiteStdId = entity.getSiteStdId();
        if (SiteStdId != null) {
            stmt.bindString(39, SiteStdId);
        }
 
        String Professionals = entity.getProfessionals();
        if (Professionals != null) {
            stmt.bindString(40, Professionals);
        }
 
        List<String> AppointedExecutor = entity.getAppointedExecutor();
        if (AppointedExecutor != null) {
            stmt.bindString(41, AppointedExecutorConverter.convertToDatabaseValue(AppointedExecutor));
        }
 
        String PracticalExecutor = entity.getPracticalExecutor();
        if (PracticalExecutor != null) {
            stmt.bindString(42, PracticalExecutor);
        }
        // TotalHour, at ordinal 42, binds at index 43.
        stmt.bindLong(43, entity.getTotalHour());
 
        String ActualHour = entity.getActualHour();
        if (ActualHour != null) {
            stmt.bindString(44, ActualHour);
        }
 
        String ActualStartDate = entity.getActualStartDate();
        if (ActualStartDate != null) {
            stmt.bindString(45, ActualStartDate);
        }
 
        String TimeOfCompletion = entity.getTimeOfCompletion();
        if (TimeOfCompletion != null) {
            stmt.bindString(46, TimeOfCompletion);
        }
 
        String PreOpOrderId = entity.getPreOpOrderId();
        if (PreOpOrderId != null) {
            stmt.bindString(47, PreOpOrderId);
        }
 
        String PreOpOrderStatus = entity.getPreOpOrderStatus();
        if (PreOpOrderStatus != null) {
            stmt.bindString(48, PreOpOrderStatus);
        }
 
        String NextOpOrderId = entity.getNextOpOrderId();
        if (NextOpOrderId != null) {
            stmt.bindString(49, NextOpOrderId);
        }
 
        String NextOpOrderStatus = entity.getNextOpOrderStatus();
        if (NextOpOrderStatus != null) {
            stmt.bindString(50, NextOpOrderStatus);
        }
 
        String opLogOrderId = entity.getOpLogOrderId();
        if (opLogOrderId != null) {
            stmt.bindString(51, opLogOrderId);
        }
 
        String RepairOrderId = entity.getRepairOrderId();
        if (RepairOrderId != null) {
            stmt.bindString(52, RepairOrderId);
        }
 
        String ExceptionOrderId = entity.getExceptionOrderId();
        if (ExceptionOrderId != null) {
            stmt.bindString(53, ExceptionOrderId);
        }
 
        String StrictlyOrder = entity.getStrictlyOrder();
        if (StrictlyOrder != null) {
            stmt.bindString(54, StrictlyOrder);
        }
        // The boolean IsFreeScanQRForCurr binds 1 or 0 at index 55, as in the other overload.
        stmt.bindLong(55, entity.getIsFreeScanQRForCurr() ? 1L: 0L);
 
        String ScanQRByAsset = entity.getScanQRByAsset();
        if (ScanQRByAsset != null) {
            stmt.bindString(56, ScanQRByAsset);
        }
 
        String ScanQRByVerifyAsset = entity.getScanQRByVerifyAsset();
        if (ScanQRByVerifyAsset != null) {
            stmt.bindString(57, ScanQRByVerifyAsset);
        }
 
        String ScanQRByFacility = entity.getScanQRByFacility();
        if (ScanQRByFacility != null) {
            stmt.bindString(58, ScanQRByFacility);
        }
 
        String ScanQRByOpIns = entity.getScanQRByOpIns();
        if (ScanQRByOpIns != null) {
            stmt.bindString(59, ScanQRByOpIns);
        }
 
        String Remarks = entity.getRemarks();
        if (Remarks != null) {
            stmt.bindString(60, Remarks);
        }
 
        List<String> Pics = entity.getPics();
        if (Pics != null) {
            stmt.bindString(61, PicsConverter.convertToDatabaseValue(Pics));
        }
 
        List<EngOpCKItems> OpCKItems = entity.getOpCKItems();
        if (OpCKItems != null) {
            stmt.bindString(62, OpCKItemsConverter.convertToDatabaseValue(OpCKItems));
        }
 
        List<AssetObj> OpOrderAssets = entity.getOpOrderAssets();
        if (OpOrderAssets != null) {
            stmt.bindString(63, OpOrderAssetsConverter.convertToDatabaseValue(OpOrderAssets));
        }
 
        List<Map<String, String>> D000887EngOpOrderMaintenanceSupplies = entity.getD000887EngOpOrderMaintenanceSupplies();
        if (D000887EngOpOrderMaintenanceSupplies != null) {
            // MapConverter produces the text for index 64 exactly as in the DatabaseStatement
            // overload.
            stmt.bindString(64, D000887EngOpOrderMaintenanceSuppliesConverter.convertToDatabaseValue(D000887EngOpOrderMaintenanceSupplies));
        }
 
        String Reviewer = entity.getReviewer();
        if (Reviewer != null) {
            stmt.bindString(65, Reviewer);
        }
 
        String ReviewTime = entity.getReviewTime();
        if (ReviewTime != null) {
            stmt.bindString(66, ReviewTime);
        }
 
        String ReviewResult = entity.getReviewResult();
        if (ReviewResult != null) {
            stmt.bindString(67, ReviewResult);
        }
 
        String ReviewMemo = entity.getReviewMemo();
        if (ReviewMemo != null) {
            stmt.bindString(68, ReviewMemo);
        }
 
        String assignManufacture = entity.getAssignManufacture();
        if (assignManufacture != null) {
            stmt.bindString(69, assignManufacture);
        }
 
        String xContract = entity.getXContract();
        if (xContract != null) {
            stmt.bindString(70, xContract);
        }
 
        List<String> ProcessLog = entity.getProcessLog();
        if (ProcessLog != null) {
            stmt.bindString(71, ProcessLogConverter.convertToDatabaseValue(ProcessLog));
        }
 
        String CreateDrawOut = entity.getCreateDrawOut();
        if (CreateDrawOut != null) {
            stmt.bindString(72, CreateDrawOut);
        }
 
        String TempData = entity.getTempData();
        if (TempData != null) {
            stmt.bindString(73, TempData);
        }
 
        String opLogOrderIdStr = entity.getOpLogOrderIdStr();
        if (opLogOrderIdStr != null) {
            stmt.bindString(74, opLogOrderIdStr);
        }
 
        String TitleStr = entity.getTitleStr();
        if (TitleStr != null) {
            stmt.bindString(75, TitleStr);
        }
 
        String xFacilityId = entity.getXFacilityId();
        if (xFacilityId != null) {
            stmt.bindString(76, xFacilityId);
        }
 
        String H1Facility = entity.getH1Facility();
        if (H1Facility != null) {
            stmt.bindString(77, H1Facility);
        }
 
        String H2Facility = entity.getH2Facility();
        if (H2Facility != null) {
            stmt.bindString(78, H2Facility);
        }
 
        String H3Facility = entity.getH3Facility();
        if (H3Facility != null) {
            stmt.bindString(79, H3Facility);
        }
 
        String H4Facility = entity.getH4Facility();
        if (H4Facility != null) {
            stmt.bindString(80, H4Facility);
        }
 
        String IsFreeScanQR = entity.getIsFreeScanQR();
        if (IsFreeScanQR != null) {
            stmt.bindString(81, IsFreeScanQR);
        }
        // FreeScanQRTime and ExecOrder bind at 82 and 83, always, like every primitive.
        stmt.bindLong(82, entity.getFreeScanQRTime());
        stmt.bindLong(83, entity.getExecOrder());
 
        String AppointedExecutorStr = entity.getAppointedExecutorStr();
        if (AppointedExecutorStr != null) {
            stmt.bindString(84, AppointedExecutorStr);
        }
 
        String PracticalExecutorStr = entity.getPracticalExecutorStr();
        if (PracticalExecutorStr != null) {
            stmt.bindString(85, PracticalExecutorStr);
        }
        stmt.bindLong(86, entity.getAssignedToMe() ? 1L: 0L);
 
        String AutoStartWf = entity.getAutoStartWf();
        if (AutoStartWf != null) {
            stmt.bindString(87, AutoStartWf);
        }
        stmt.bindLong(88, entity.getIsArchived() ? 1L: 0L);
 
        String StartEffectiveTime = entity.getStartEffectiveTime();
        if (StartEffectiveTime != null) {
            stmt.bindString(89, StartEffectiveTime);
        }
 
        String EndEffectiveTime = entity.getEndEffectiveTime();
        if (EndEffectiveTime != null) {
            stmt.bindString(90, EndEffectiveTime);
        }
 
        CreatedByObject CreatedByObject = entity.getCreatedByObject();
        if (CreatedByObject != null) {
            stmt.bindString(91, CreatedByObjectConverter.convertToDatabaseValue(CreatedByObject));
        }
 
        OwnerIdObject OwnerIdObject = entity.getOwnerIdObject();
        if (OwnerIdObject != null) {
            stmt.bindString(92, OwnerIdObjectConverter.convertToDatabaseValue(OwnerIdObject));
        }
 
        OwnerIdObject OwnerDeptIdObject = entity.getOwnerDeptIdObject();
        if (OwnerDeptIdObject != null) {
            stmt.bindString(93, OwnerDeptIdObjectConverter.convertToDatabaseValue(OwnerDeptIdObject));
        }
 
        List<OwnerIdObject> AppointedExecutorObject = entity.getAppointedExecutorObject();
        if (AppointedExecutorObject != null) {
            // The executor object list goes to index 94 through the same converter field as above.
            stmt.bindString(94, AppointedExecutorObjectConverter.convertToDatabaseValue(AppointedExecutorObject));
        }
 
        String Type = entity.getType();
        if (Type != null) {
            stmt.bindString(95, Type);
        }
 
        String Tmpl = entity.getTmpl();
        if (Tmpl != null) {
            stmt.bindString(96, Tmpl);
        }
 
        String SchemaCode = entity.getSchemaCode();
        if (SchemaCode != null) {
            stmt.bindString(97, SchemaCode);
        }
 
        String CkSchemaCode = entity.getCkSchemaCode();
        if (CkSchemaCode != null) {
            stmt.bindString(98, CkSchemaCode);
        }
 
        String AssetSchemaCode = entity.getAssetSchemaCode();
        if (AssetSchemaCode != null) {
            stmt.bindString(99, AssetSchemaCode);
        }
 
        String OpPlanName = entity.getOpPlanName();
        if (OpPlanName != null) {
            stmt.bindString(100, OpPlanName);
        }
 
        String OpInstanceName = entity.getOpInstanceName();
        if (OpInstanceName != null) {
            stmt.bindString(101, OpInstanceName);
        }
 
        String ProName = entity.getProName();
        if (ProName != null) {
            stmt.bindString(102, ProName);
        }
 
        String PreOpOrderName = entity.getPreOpOrderName();
        if (PreOpOrderName != null) {
            stmt.bindString(103, PreOpOrderName);
        }
 
        String NextOpOrderName = entity.getNextOpOrderName();
        if (NextOpOrderName != null) {
            stmt.bindString(104, NextOpOrderName);
        }
 
        AssetObj AssetObj = entity.getAssetObj();
        if (AssetObj != null) {
            stmt.bindString(105, AssetObjConverter.convertToDatabaseValue(AssetObj));
        }
 
        FacilityObj xFacilityObj = entity.getXFacilityObj();
        if (xFacilityObj != null) {
            stmt.bindString(106, xFacilityObjConverter.convertToDatabaseValue(xFacilityObj));
        }
 
        Integer MoCount = entity.getMoCount();
        if (MoCount != null) {
            // MoCount is unboxed only after the null check, so a null value never reaches
            // bindLong.
            stmt.bindLong(107, MoCount);
        }
 
        Integer ProgressInfo = entity.getProgressInfo();
        if (ProgressInfo != null) {
            stmt.bindLong(108, ProgressInfo);
        }
 
        String OpenSubSchemaCode = entity.getOpenSubSchemaCode();
        if (OpenSubSchemaCode != null) {
            // OpenSubSchemaCode fills the last slot, 109.
            stmt.bindString(109, OpenSubSchemaCode);
        }
    }

    /**
     * Reads only the primary key of one row, starting at the entity's column offset. The offset is
     * greater than zero when this entity's columns follow another table's in a joined select.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull check returns null for a NULL _id instead of relying on whatever getLong
        // gives for a NULL column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from one row by passing all 109 column values to the entity's
     * constructor in ordinal order. Column k is read from cursor position offset+k, so with offset
     * 0, Status comes from position 8 and OpenSubSchemaCode from 108.
     */
    @Override
    public WorkSheetDetail readEntity(Cursor cursor, int offset) {
        // The argument order must match the constructor's parameter order exactly. Most parameters
        // are String, so swapping two of them would still compile and would put values into the
        // wrong fields. Nullable columns are tested with isNull first, so converters see only
        // non-null text, and a NULL becomes null without calling them.
        WorkSheetDetail entity = new WorkSheetDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ObjectId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // CreatedBy
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // OwnerId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ModifiedBy
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ModifiedTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // WorkflowInstanceId
            cursor.getInt(offset + 8), // Status
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // SiteId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // SiteCode
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // SiteName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // OwnerDeptId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // SeqNo
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // CreatedTime
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // OpPlanId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // PlannedTimeslot
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // OpTime
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // Deadline
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // EffectiveTimeStr
            cursor.getInt(offset + 20), // EffectiveTime
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // WOStatus
            cursor.getShort(offset + 22) != 0, // IsAbnormal
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // ProcMethod
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // ReasonForCancel
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // OpInstance
            cursor.isNull(offset + 26) ? null : OpInstanceObjConverter.convertToEntityProperty(cursor.getString(offset + 26)), // OpInstanceObj
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // Category
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // ForWhichType
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // StdLevel
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // ValidationOption
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // WOCategory
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // Facility
            cursor.isNull(offset + 33) ? null : FacilityObjConverter.convertToEntityProperty(cursor.getString(offset + 33)), // FacilityObj
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // Asset
            cursor.isNull(offset + 35) ? null : VerifyAssetIdsConverter.convertToEntityProperty(cursor.getString(offset + 35)), // VerifyAssetIds
            cursor.isNull(offset + 36) ? null : VerifyAssetObjsConverter.convertToEntityProperty(cursor.getString(offset + 36)), // VerifyAssetObjs
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // OrgStdId
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // SiteStdId
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // Professionals
            cursor.isNull(offset + 40) ? null : AppointedExecutorConverter.convertToEntityProperty(cursor.getString(offset + 40)), // AppointedExecutor
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // PracticalExecutor
            cursor.getInt(offset + 42), // TotalHour
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // ActualHour
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // ActualStartDate
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // TimeOfCompletion
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // PreOpOrderId
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // PreOpOrderStatus
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // NextOpOrderId
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // NextOpOrderStatus
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // opLogOrderId
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // RepairOrderId
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // ExceptionOrderId
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // StrictlyOrder
            cursor.getShort(offset + 54) != 0, // IsFreeScanQRForCurr
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // ScanQRByAsset
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // ScanQRByVerifyAsset
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // ScanQRByFacility
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // ScanQRByOpIns
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // Remarks
            cursor.isNull(offset + 60) ? null : PicsConverter.convertToEntityProperty(cursor.getString(offset + 60)), // Pics
            cursor.isNull(offset + 61) ? null : OpCKItemsConverter.convertToEntityProperty(cursor.getString(offset + 61)), // OpCKItems
            cursor.isNull(offset + 62) ? null : OpOrderAssetsConverter.convertToEntityProperty(cursor.getString(offset + 62)), // OpOrderAssets
            cursor.isNull(offset + 63) ? null : D000887EngOpOrderMaintenanceSuppliesConverter.convertToEntityProperty(cursor.getString(offset + 63)), // D000887EngOpOrderMaintenanceSupplies
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64), // Reviewer
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65), // ReviewTime
            cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // ReviewResult
            cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67), // ReviewMemo
            cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68), // assignManufacture
            cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69), // xContract
            cursor.isNull(offset + 70) ? null : ProcessLogConverter.convertToEntityProperty(cursor.getString(offset + 70)), // ProcessLog
            cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71), // CreateDrawOut
            cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72), // TempData
            cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73), // opLogOrderIdStr
            cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74), // TitleStr
            cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75), // xFacilityId
            cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76), // H1Facility
            cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77), // H2Facility
            cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78), // H3Facility
            cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79), // H4Facility
            cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80), // IsFreeScanQR
            cursor.getInt(offset + 81), // FreeScanQRTime
            cursor.getInt(offset + 82), // ExecOrder
            cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83), // AppointedExecutorStr
            cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84), // PracticalExecutorStr
            cursor.getShort(offset + 85) != 0, // AssignedToMe
            cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86), // AutoStartWf
            cursor.getShort(offset + 87) != 0, // IsArchived
            cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88), // StartEffectiveTime
            cursor.isNull(offset + 89) ? null : cursor.getString(offset + 89), // EndEffectiveTime
            cursor.isNull(offset + 90) ? null : CreatedByObjectConverter.convertToEntityProperty(cursor.getString(offset + 90)), // CreatedByObject
            cursor.isNull(offset + 91) ? null : OwnerIdObjectConverter.convertToEntityProperty(cursor.getString(offset + 91)), // OwnerIdObject
            cursor.isNull(offset + 92) ? null : OwnerDeptIdObjectConverter.convertToEntityProperty(cursor.getString(offset + 92)), // OwnerDeptIdObject
            cursor.isNull(offset + 93) ? null : AppointedExecutorObjectConverter.convertToEntityProperty(cursor.getString(offset + 93)), // AppointedExecutorObject
            cursor.isNull(offset + 94) ? null : cursor.getString(offset + 94), // Type
            cursor.isNull(offset + 95) ? null : cursor.getString(offset + 95), // Tmpl
            cursor.isNull(offset + 96) ? null : cursor.getString(offset + 96), // SchemaCode
            cursor.isNull(offset + 97) ? null : cursor.getString(offset + 97), // CkSchemaCode
            cursor.isNull(offset + 98) ? null : cursor.getString(offset + 98), // AssetSchemaCode
            cursor.isNull(offset + 99) ? null : cursor.getString(offset + 99), // OpPlanName
            cursor.isNull(offset + 100) ? null : cursor.getString(offset + 100), // OpInstanceName
            cursor.isNull(offset + 101) ? null : cursor.getString(offset + 101), // ProName
            cursor.isNull(offset + 102) ? null : cursor.getString(offset + 102), // PreOpOrderName
            cursor.isNull(offset + 103) ? null : cursor.getString(offset + 103), // NextOpOrderName
            cursor.isNull(offset + 104) ? null : AssetObjConverter.convertToEntityProperty(cursor.getString(offset + 104)), // AssetObj
            cursor.isNull(offset + 105) ? null : xFacilityObjConverter.convertToEntityProperty(cursor.getString(offset + 105)), // xFacilityObj
            cursor.isNull(offset + 106) ? null : cursor.getInt(offset + 106), // MoCount
            cursor.isNull(offset + 107) ? null : cursor.getInt(offset + 107), // ProgressInfo
            cursor.isNull(offset + 108) ? null : cursor.getString(offset + 108) // OpenSubSchemaCode
        );
        // Returns a new instance. The other readEntity overload refills an existing object
        // instead.
        return entity;
    }
     
    /**
     * Refreshes an existing entity in place from one row, using the same offsets and conversions
     * as the constructor form. Every field is overwritten, with null where the column is NULL, so
     * none of the entity's previous values remain.
     */
    @Override
    public void readEntity(Cursor cursor, WorkSheetDetail entity, int offset) {
        // The id comes from offset+0, the same position readKey uses.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setObjectId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreatedBy(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOwnerId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setModifiedBy(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setModifiedTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setWorkflowInstanceId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // NOT NULL integer columns are read directly with getInt and no isNull check, because this
        // schema never stores NULL there.
        entity.setStatus(cursor.getInt(offset + 8));
        entity.setSiteId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSiteCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSiteName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOwnerDeptId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSeqNo(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCreatedTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOpPlanId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPlannedTimeslot(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setOpTime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setDeadline(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setEffectiveTimeStr(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setEffectiveTime(cursor.getInt(offset + 20));
        entity.setWOStatus(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        // The getShort(...) != 0 test turns the stored 1 or 0 back into a boolean. Any other
        // non-zero value, such as 2 written by raw SQL, also reads as true.
        entity.setIsAbnormal(cursor.getShort(offset + 22) != 0);
        entity.setProcMethod(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setReasonForCancel(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setOpInstance(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        // A NULL OP_INSTANCE_OBJ gives null without calling the converter; otherwise the converter
        // parses the text into the object that is passed to the setter.
        entity.setOpInstanceObj(cursor.isNull(offset + 26) ? null : OpInstanceObjConverter.convertToEntityProperty(cursor.getString(offset + 26)));
        entity.setCategory(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setForWhichType(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setStdLevel(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setValidationOption(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setWOCategory(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setFacility(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        // FacilityObj is rebuilt from offset+33, which matches bind index 34 in bindValues.
        entity.setFacilityObj(cursor.isNull(offset + 33) ? null : FacilityObjConverter.convertToEntityProperty(cursor.getString(offset + 33)));
        entity.setAsset(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        // The VerifyAssetIds list is rebuilt from offset+35 by the same StringConverter instance
        // that wrote it.
        entity.setVerifyAssetIds(cursor.isNull(offset + 35) ? null : VerifyAssetIdsConverter.convertToEntityProperty(cursor.getString(offset + 35)));
        entity.setVerifyAssetObjs(cursor.isNull(offset + 36) ? null : VerifyAssetObjsConverter.convertToEntityProperty(cursor.getString(offset + 36)));
        entity.setOrgStdId(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setSiteStdId(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setProfessionals(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        // AppointedExecutor comes from offset+40, which is bind index 41.
        entity.setAppointedExecutor(cursor.isNull(offset + 40) ? null : AppointedExecutorConverter.convertToEntityProperty(cursor.getString(offset + 40)));
        entity.setPracticalExecutor(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setTotalHour(cursor.getInt(offset + 42));
        entity.setActualHour(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setActualStartDate(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setTimeOfCompletion(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setPreOpOrderId(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setPreOpOrderStatus(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setNextOpOrderId(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setNextOpOrderStatus(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setOpLogOrderId(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setRepairOrderId(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setExceptionOrderId(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setStrictlyOrder(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setIsFreeScanQRForCurr(cursor.getShort(offset + 54) != 0);
        entity.setScanQRByAsset(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setScanQRByVerifyAsset(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setScanQRByFacility(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setScanQRByOpIns(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setRemarks(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        // Pics is read from offset+60 and was written at bind index 61: the same column, counted
        // from 0 here and from 1 there.
        entity.setPics(cursor.isNull(offset + 60) ? null : PicsConverter.convertToEntityProperty(cursor.getString(offset + 60)));
        // The check-item list is parsed from offset+61 back into EngOpCKItems objects by
        // EngOpCKItemConverter.
        entity.setOpCKItems(cursor.isNull(offset + 61) ? null : OpCKItemsConverter.convertToEntityProperty(cursor.getString(offset + 61)));
        entity.setOpOrderAssets(cursor.isNull(offset + 62) ? null : OpOrderAssetsConverter.convertToEntityProperty(cursor.getString(offset + 62)));
        // MapConverter parses offset+63 back into a list of string maps.
        entity.setD000887EngOpOrderMaintenanceSupplies(cursor.isNull(offset + 63) ? null : D000887EngOpOrderMaintenanceSuppliesConverter.convertToEntityProperty(cursor.getString(offset + 63)));
        entity.setReviewer(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        entity.setReviewTime(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setReviewResult(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setReviewMemo(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
        entity.setAssignManufacture(cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68));
        entity.setXContract(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        // ProcessLog is read from offset+70, which matches bind index 71.
        entity.setProcessLog(cursor.isNull(offset + 70) ? null : ProcessLogConverter.convertToEntityProperty(cursor.getString(offset + 70)));
        entity.setCreateDrawOut(cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71));
        entity.setTempData(cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72));
        entity.setOpLogOrderIdStr(cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73));
        entity.setTitleStr(cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74));
        entity.setXFacilityId(cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75));
        entity.setH1Facility(cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76));
        entity.setH2Facility(cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77));
        entity.setH3Facility(cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78));
        entity.setH4Facility(cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79));
        entity.setIsFreeScanQR(cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80));
        // FreeScanQRTime and ExecOrder are read with getInt and no null check, as NOT NULL
        // columns.
        entity.setFreeScanQRTime(cursor.getInt(offset + 81));
        entity.setExecOrder(cursor.getInt(offset + 82));
        entity.setAppointedExecutorStr(cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83));
        entity.setPracticalExecutorStr(cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84));
        // AssignedToMe comes from offset+85. A stored 0 reads as false.
        entity.setAssignedToMe(cursor.getShort(offset + 85) != 0);
        entity.setAutoStartWf(cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86));
        // IsArchived comes from offset+87, by the same non-zero test.
        entity.setIsArchived(cursor.getShort(offset + 87) != 0);
        entity.setStartEffectiveTime(cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88));
        entity.setEndEffectiveTime(cursor.isNull(offset + 89) ? null : cursor.getString(offset + 89));
        // CreatedByObject is rebuilt from offset+90 by its converter.
        entity.setCreatedByObject(cursor.isNull(offset + 90) ? null : CreatedByObjectConverter.convertToEntityProperty(cursor.getString(offset + 90)));
        entity.setOwnerIdObject(cursor.isNull(offset + 91) ? null : OwnerIdObjectConverter.convertToEntityProperty(cursor.getString(offset + 91)));
        // OwnerDeptIdObject uses its own OwnerIdObjectCoverter instance, the same one bindValues
        // used for index 93.
        entity.setOwnerDeptIdObject(cursor.isNull(offset + 92) ? null : OwnerDeptIdObjectConverter.convertToEntityProperty(cursor.getString(offset + 92)));
        // AppointedExecutorObject is read from offset+93 into a List<OwnerIdObject>.
        entity.setAppointedExecutorObject(cursor.isNull(offset + 93) ? null : AppointedExecutorObjectConverter.convertToEntityProperty(cursor.getString(offset + 93)));
        entity.setType(cursor.isNull(offset + 94) ? null : cursor.getString(offset + 94));
        entity.setTmpl(cursor.isNull(offset + 95) ? null : cursor.getString(offset + 95));
        entity.setSchemaCode(cursor.isNull(offset + 96) ? null : cursor.getString(offset + 96));
        entity.setCkSchemaCode(cursor.isNull(offset + 97) ? null : cursor.getString(offset + 97));
        entity.setAssetSchemaCode(cursor.isNull(offset + 98) ? null : cursor.getString(offset + 98));
        entity.setOpPlanName(cursor.isNull(offset + 99) ? null : cursor.getString(offset + 99));
        entity.setOpInstanceName(cursor.isNull(offset + 100) ? null : cursor.getString(offset + 100));
        entity.setProName(cursor.isNull(offset + 101) ? null : cursor.getString(offset + 101));
        entity.setPreOpOrderName(cursor.isNull(offset + 102) ? null : cursor.getString(offset + 102));
        entity.setNextOpOrderName(cursor.isNull(offset + 103) ? null : cursor.getString(offset + 103));
        entity.setAssetObj(cursor.isNull(offset + 104) ? null : AssetObjConverter.convertToEntityProperty(cursor.getString(offset + 104)));
        // xFacilityObj is parsed from offset+105 by its own FacilityObjectConverter.
        entity.setXFacilityObj(cursor.isNull(offset + 105) ? null : xFacilityObjConverter.convertToEntityProperty(cursor.getString(offset + 105)));
        // The conditional has type Integer, so a NULL column yields null and the setter receives
        // no unboxed value. A stored 5 comes back as 5.
        entity.setMoCount(cursor.isNull(offset + 106) ? null : cursor.getInt(offset + 106));
        entity.setProgressInfo(cursor.isNull(offset + 107) ? null : cursor.getInt(offset + 107));
        // Offset+108 is the last column of the entity's block.
        entity.setOpenSubSchemaCode(cursor.isNull(offset + 108) ? null : cursor.getString(offset + 108));
     }
    
    /**
     * Called after an insert with the rowid that SQLite assigned. Storing it in the entity lets
     * later updates and deletes locate the row. For example, the first insert into an empty table
     * with a null id receives rowid 1, and the entity's id becomes 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(WorkSheetDetail entity, long rowId) {
        entity.setId(rowId);
        // The same rowid is returned, boxed, as the entity's key.
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one that has no id yet.
     */
    @Override
    public Long getKey(WorkSheetDetail entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WorkSheetDetail entity) {
        // Unlike getKey, this needs a non-null entity. A null id means the entity has no row key
        // yet.
        return entity.getId() != null;
    }

    /**
     * Returning true allows the base class to run update calls for this entity type.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
