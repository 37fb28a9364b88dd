/*
 * Holds one work-sheet record as plain data: private fields, a getter and a setter for each, and
 * two constructors, with no validation or computed values. The long constructor copies each
 * argument straight into its field. The no-argument one leaves every field at its default, so
 * values can be filled in later through setters. Accessors pass values through untouched, and
 * lists are kept by reference. Several facts appear in more than one form, such as an id string, a
 * matching object and a display string, and the class never keeps those forms in step, so whoever
 * fills it must.
 */
package com.brasarix.worksheet.main.data.bean;

import java.util.List;
import java.util.Map;

import org.ixlario.app.library.base.data.bean.BaseBean;

/**
 * Most field names begin with a capital letter, and several match their own type name. Accessors
 * still use get or set plus the capitalized name, so property names derived from accessors can
 * differ from field names, as traced at the accessors below.
 */
public class WorkSheetDetail extends BaseBean{
    /**
     * A nullable Long kept apart from the String ObjectId; nothing here derives one from the
     * other.
     */
    private Long id;
    private String ObjectId;
    private String Name;
    private String CreatedBy;
    private String OwnerId;
    private String ModifiedBy;
    private String ModifiedTime;
    private String WorkflowInstanceId;
    /**
     * A primitive int, so it reads 0 until set. It is separate from the String WOStatus declared
     * further down, and setting one leaves the other unchanged.
     */
    private int Status;
    private String SiteId;

    /**
     * Arguments are positional, and many neighbouring parameters are all String, so two swapped
     * arguments still compile and land in the wrong fields; check the order against the field list
     * when calling or editing. Each argument is stored without checks, null included, and list
     * arguments are kept as the same objects the caller passed.
     */
    public WorkSheetDetail(Long id, String objectId, String name, String createdBy, String ownerId, String modifiedBy, String modifiedTime, String workflowInstanceId, int status, String siteId, String siteCode, String siteName, String ownerDeptId, String seqNo, String createdTime, String opPlanId, String plannedTimeslot, String opTime, String deadline, String effectiveTimeStr, int effectiveTime, String WOStatus, boolean isAbnormal, String procMethod, String reasonForCancel, String opInstance, OpInstanceObj opInstanceObj, String category, String forWhichType, String stdLevel, String validationOption, String WOCategory, String facility, FacilityObj facilityObj, String asset, List<String> verifyAssetIds, List<AssetObj> verifyAssetObjs, String orgStdId, String siteStdId, String professionals, List<String> appointedExecutor, String practicalExecutor, int totalHour, String actualHour, String actualStartDate, String timeOfCompletion, String preOpOrderId, String preOpOrderStatus, String nextOpOrderId, String nextOpOrderStatus, String opLogOrderId, String repairOrderId, String exceptionOrderId, String strictlyOrder, boolean isFreeScanQRForCurr, String scanQRByAsset, String scanQRByVerifyAsset, String scanQRByFacility, String scanQRByOpIns, String remarks, List<String> pics, List<EngOpCKItems> opCKItems, List<AssetObj> opOrderAssets, List<Map<String, String>> d000887EngOpOrderMaintenanceSupplies, String reviewer, String reviewTime, String reviewResult, String reviewMemo, String assignManufacture, String xContract, List<String> processLog, String createDrawOut, String TempData, String opLogOrderIdStr, String titleStr, String xFacilityId, String h1Facility, String h2Facility, String h3Facility, String h4Facility, String isFreeScanQR, int freeScanQRTime, int execOrder, String appointedExecutorStr, String practicalExecutorStr, boolean assignedToMe, String autoStartWf, boolean isArchived, String startEffectiveTime, String endEffectiveTime, CreatedByObject createdByObject, OwnerIdObject ownerIdObject, OwnerIdObject ownerDeptIdObject, List<OwnerIdObject> appointedExecutorObject, String type, String tmpl, String schemaCode, String ckSchemaCode, String assetSchemaCode, String opPlanName, String opInstanceName, String proName, String preOpOrderName, String nextOpOrderName, AssetObj assetObj, FacilityObj xFacilityObj, Integer moCount, Integer progressInfo, String openSubSchemaCode) {
        // The parameter is also named id, so this. is needed to reach the field.
        this.id = id;
        this.ObjectId = objectId;
        // Here the parameter is lowercase and the field capitalized, so the bare name on the left
        // already means the field.
        Name = name;
        CreatedBy = createdBy;
        OwnerId = ownerId;
        ModifiedBy = modifiedBy;
        ModifiedTime = modifiedTime;
        WorkflowInstanceId = workflowInstanceId;
        Status = status;
        SiteId = siteId;
        SiteCode = siteCode;
        SiteName = siteName;
        OwnerDeptId = ownerDeptId;
        SeqNo = seqNo;
        CreatedTime = createdTime;
        OpPlanId = opPlanId;
        PlannedTimeslot = plannedTimeslot;
        OpTime = opTime;
        Deadline = deadline;
        EffectiveTimeStr = effectiveTimeStr;
        EffectiveTime = effectiveTime;
        // Parameter and field are both named WOStatus, so without this. the line would assign the
        // parameter to itself and the field would stay null. The same applies to WOCategory and
        // TempData below.
        this.WOStatus = WOStatus;
        IsAbnormal = isAbnormal;
        ProcMethod = procMethod;
        ReasonForCancel = reasonForCancel;
        OpInstance = opInstance;
        // In an expression a variable name wins over a type of the same name, so OpInstanceObj on
        // the left is the field, not the class. FacilityObj, AssetObj, CreatedByObject and
        // OwnerIdObject below resolve the same way.
        OpInstanceObj = opInstanceObj;
        Category = category;
        ForWhichType = forWhichType;
        StdLevel = stdLevel;
        ValidationOption = validationOption;
        this.WOCategory = WOCategory;
        Facility = facility;
        FacilityObj = facilityObj;
        Asset = asset;
        VerifyAssetIds = verifyAssetIds;
        VerifyAssetObjs = verifyAssetObjs;
        OrgStdId = orgStdId;
        SiteStdId = siteStdId;
        Professionals = professionals;
        AppointedExecutor = appointedExecutor;
        PracticalExecutor = practicalExecutor;
        TotalHour = totalHour;
        ActualHour = actualHour;
        ActualStartDate = actualStartDate;
        TimeOfCompletion = timeOfCompletion;
        PreOpOrderId = preOpOrderId;
        PreOpOrderStatus = preOpOrderStatus;
        NextOpOrderId = nextOpOrderId;
        NextOpOrderStatus = nextOpOrderStatus;
        // This field is lowercase like its parameter, so this. is required. assignManufacture,
        // xContract, opLogOrderIdStr, xFacilityId and xFacilityObj follow the same pattern.
        this.opLogOrderId = opLogOrderId;
        RepairOrderId = repairOrderId;
        ExceptionOrderId = exceptionOrderId;
        StrictlyOrder = strictlyOrder;
        IsFreeScanQRForCurr = isFreeScanQRForCurr;
        ScanQRByAsset = scanQRByAsset;
        ScanQRByVerifyAsset = scanQRByVerifyAsset;
        ScanQRByFacility = scanQRByFacility;
        ScanQRByOpIns = scanQRByOpIns;
        Remarks = remarks;
        Pics = pics;
        OpCKItems = opCKItems;
        OpOrderAssets = opOrderAssets;
        // The list of String-to-String maps is stored as passed; this class fixes no keys for the
        // maps.
        D000887EngOpOrderMaintenanceSupplies = d000887EngOpOrderMaintenanceSupplies;
        Reviewer = reviewer;
        ReviewTime = reviewTime;
        ReviewResult = reviewResult;
        ReviewMemo = reviewMemo;
        this.assignManufacture = assignManufacture;
        this.xContract = xContract;
        ProcessLog = processLog;
        CreateDrawOut = createDrawOut;
        this.TempData = TempData;
        this.opLogOrderIdStr = opLogOrderIdStr;
        TitleStr = titleStr;
        this.xFacilityId = xFacilityId;
        H1Facility = h1Facility;
        H2Facility = h2Facility;
        H3Facility = h3Facility;
        H4Facility = h4Facility;
        IsFreeScanQR = isFreeScanQR;
        FreeScanQRTime = freeScanQRTime;
        ExecOrder = execOrder;
        AppointedExecutorStr = appointedExecutorStr;
        PracticalExecutorStr = practicalExecutorStr;
        AssignedToMe = assignedToMe;
        AutoStartWf = autoStartWf;
        IsArchived = isArchived;
        StartEffectiveTime = startEffectiveTime;
        EndEffectiveTime = endEffectiveTime;
        CreatedByObject = createdByObject;
        OwnerIdObject = ownerIdObject;
        OwnerDeptIdObject = ownerDeptIdObject;
        // Kept alongside the List<String> AppointedExecutor and the String AppointedExecutorStr.
        // The three are set independently and may disagree.
        AppointedExecutorObject = appointedExecutorObject;
        Type = type;
        Tmpl = tmpl;
        SchemaCode = schemaCode;
        CkSchemaCode = ckSchemaCode;
        AssetSchemaCode = assetSchemaCode;
        OpPlanName = opPlanName;
        OpInstanceName = opInstanceName;
        ProName = proName;
        PreOpOrderName = preOpOrderName;
        NextOpOrderName = nextOpOrderName;
        AssetObj = assetObj;
        this.xFacilityObj = xFacilityObj;
        // Both counters are Integer, so a null argument is stored as null, whereas the int fields
        // cannot hold null.
        MoCount = moCount;
        ProgressInfo = progressInfo;
        OpenSubSchemaCode = openSubSchemaCode;
    }

    /**
     * Leaves every reference field null, every int field 0 and every boolean field false. A caller
     * using this constructor must set each field it later reads, or it gets those defaults back.
     */
    public WorkSheetDetail() {

    }

    /**
     * These fields are declared after the constructors, which Java permits. Position does not
     * matter, because any field initializer would still run before the constructor body assigns
     * the field.
     */
    private String SiteCode;
    private String SiteName;
    private String OwnerDeptId;
    private String SeqNo;
    private String CreatedTime;
    private String OpPlanId;
    private String PlannedTimeslot;
    private String OpTime;
    private String Deadline;
    private String EffectiveTimeStr;
    /**
     * Held as an int beside the String EffectiveTimeStr, and no code converts between them. For
     * example, setting EffectiveTime to 30 leaves EffectiveTimeStr as it was.
     */
    private int EffectiveTime;
    private String WOStatus;
    /**
     * Boolean primitives such as this one read false until set, so false here cannot tell a field
     * that was never set apart from a real false.
     */
    private boolean IsAbnormal;
    private String ProcMethod;
    private String ReasonForCancel;
    private String OpInstance;
    /**
     * The field shares its type's name. The declaration still compiles because a name in a type
     * position is read as the type.
     */
    private OpInstanceObj OpInstanceObj;
    private String Category;
    private String ForWhichType;
    private String StdLevel;
    private String ValidationOption;
    private String WOCategory;
    private String Facility;
    private FacilityObj FacilityObj;
    private String Asset;
    /**
     * The id list and the object list below are independent; nothing keeps them the same length or
     * in the same order.
     */
    private List<String> VerifyAssetIds;
    private List<AssetObj> VerifyAssetObjs;
    private String OrgStdId;
    private String SiteStdId;
    private String Professionals;
    private List<String> AppointedExecutor;
    private String PracticalExecutor;
    /**
     * TotalHour is a whole-number int while ActualHour is text, so comparing the two needs parsing
     * outside this class.
     */
    private int TotalHour;
    private String ActualHour;
    private String ActualStartDate;
    private String TimeOfCompletion;
    private String PreOpOrderId;
    private String PreOpOrderStatus;
    private String NextOpOrderId;
    private String NextOpOrderStatus;
    /**
     * This field is lowercase, unlike most of its neighbours, yet its accessors are still
     * getOpLogOrderId and setOpLogOrderId.
     */
    private String opLogOrderId;
    private String RepairOrderId;
    private String ExceptionOrderId;
    private String StrictlyOrder;
    /**
     * A boolean, whereas IsFreeScanQR further down is a String; the two are separate fields with
     * no link.
     */
    private boolean IsFreeScanQRForCurr;
    private String ScanQRByAsset;
    private String ScanQRByVerifyAsset;
    private String ScanQRByFacility;
    private String ScanQRByOpIns;
    private String Remarks;
    private List<String> Pics;
    private List<EngOpCKItems> OpCKItems;
    private List<AssetObj> OpOrderAssets;
    /**
     * Each list entry is one map from String keys to String values.
     */
    private List<Map<String, String>> D000887EngOpOrderMaintenanceSupplies;
    private String Reviewer;
    private String ReviewTime;
    private String ReviewResult;
    private String ReviewMemo;
    private String assignManufacture;
    private String xContract;
    private List<String> ProcessLog;
    private String CreateDrawOut;
    private String TempData;
    private String opLogOrderIdStr;
    private String TitleStr;
    private String xFacilityId;
    /**
     * Four separate strings; no order or parent-child relation among them is checked here.
     */
    private String H1Facility;
    private String H2Facility;
    private String H3Facility;
    private String H4Facility;
    private String IsFreeScanQR;
    /**
     * Both are int and read 0 until set.
     */
    private int FreeScanQRTime;
    private int ExecOrder;
    private String AppointedExecutorStr;
    private String PracticalExecutorStr;
    private boolean AssignedToMe;
    private String AutoStartWf;
    private boolean IsArchived;
    /**
     * Kept as text. Nothing checks that the start comes before the end or that either value has a
     * given format.
     */
    private String StartEffectiveTime;
    private String EndEffectiveTime;
    private CreatedByObject CreatedByObject;
    private OwnerIdObject OwnerIdObject;
    /**
     * Typed as OwnerIdObject, the same class used for the OwnerIdObject field, so owner and
     * department objects share one class.
     */
    private OwnerIdObject OwnerDeptIdObject;
    private List<OwnerIdObject> AppointedExecutorObject;
    private String Type;
    private String Tmpl;
    private String SchemaCode;
    private String CkSchemaCode;
    private String AssetSchemaCode;
    private String OpPlanName;
    private String OpInstanceName;
    private String ProName;
    private String PreOpOrderName;
    private String NextOpOrderName;
    private AssetObj AssetObj;
    private FacilityObj xFacilityObj;
    /**
     * Unlike the int fields, these can be null, for instance after the no-argument constructor.
     */
    private Integer MoCount;
    private Integer ProgressInfo;
    private String OpenSubSchemaCode;

    /**
     * Returns null when the no-argument constructor was used and no id has been set.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getObjectId() {
        return ObjectId;
    }

    public void setObjectId(String objectId) {
        ObjectId = objectId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public String getOwnerId() {
        return OwnerId;
    }

    public void setOwnerId(String ownerId) {
        OwnerId = ownerId;
    }

    public String getModifiedBy() {
        return ModifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        ModifiedBy = modifiedBy;
    }

    public String getModifiedTime() {
        return ModifiedTime;
    }

    public void setModifiedTime(String modifiedTime) {
        ModifiedTime = modifiedTime;
    }

    public String getWorkflowInstanceId() {
        return WorkflowInstanceId;
    }

    public void setWorkflowInstanceId(String workflowInstanceId) {
        WorkflowInstanceId = workflowInstanceId;
    }

    public int getStatus() {
        return Status;
    }

    /**
     * Accepts any int, negatives included; no range is checked.
     */
    public void setStatus(int status) {
        Status = status;
    }

    public String getSiteId() {
        return SiteId;
    }

    public void setSiteId(String siteId) {
        SiteId = siteId;
    }

    public String getSiteCode() {
        return SiteCode;
    }

    public void setSiteCode(String siteCode) {
        SiteCode = siteCode;
    }

    public String getSiteName() {
        return SiteName;
    }

    public void setSiteName(String siteName) {
        SiteName = siteName;
    }

    public String getOwnerDeptId() {
        return OwnerDeptId;
    }

    public void setOwnerDeptId(String ownerDeptId) {
        OwnerDeptId = ownerDeptId;
    }

    public String getSeqNo() {
        return SeqNo;
    }

    public void setSeqNo(String seqNo) {
        SeqNo = seqNo;
    }

    public String getCreatedTime() {
        return CreatedTime;
    }

    /**
     * Stored as text as given; no date parsing or format check happens here.
     */
    public void setCreatedTime(String createdTime) {
        CreatedTime = createdTime;
    }

    public String getOpPlanId() {
        return OpPlanId;
    }

    public void setOpPlanId(String opPlanId) {
        OpPlanId = opPlanId;
    }

    public String getPlannedTimeslot() {
        return PlannedTimeslot;
    }

    public void setPlannedTimeslot(String plannedTimeslot) {
        PlannedTimeslot = plannedTimeslot;
    }

    public String getOpTime() {
        return OpTime;
    }

    public void setOpTime(String opTime) {
        OpTime = opTime;
    }

    public String getDeadline() {
        return Deadline;
    }

    public void setDeadline(String deadline) {
        Deadline = deadline;
    }

    public String getEffectiveTimeStr() {
        return EffectiveTimeStr;
    }

    public void setEffectiveTimeStr(String effectiveTimeStr) {
        EffectiveTimeStr = effectiveTimeStr;
    }

    public int getEffectiveTime() {
        return EffectiveTime;
    }

    public void setEffectiveTime(int effectiveTime) {
        EffectiveTime = effectiveTime;
    }

    /**
     * Bean-style property naming keeps a name whose first two letters are capitals as it is, so
     * this accessor maps to the property WOStatus. getWOCategory behaves the same.
     */
    public String getWOStatus() {
        return WOStatus;
    }

    public void setWOStatus(String WOStatus) {
        this.WOStatus = WOStatus;
    }

    public boolean getIsAbnormal() {
        return IsAbnormal;
    }

    public void setIsAbnormal(boolean isAbnormal) {
        IsAbnormal = isAbnormal;
    }

    public String getProcMethod() {
        return ProcMethod;
    }

    public void setProcMethod(String procMethod) {
        ProcMethod = procMethod;
    }

    public String getReasonForCancel() {
        return ReasonForCancel;
    }

    public void setReasonForCancel(String reasonForCancel) {
        ReasonForCancel = reasonForCancel;
    }

    public String getOpInstance() {
        return OpInstance;
    }

    public void setOpInstance(String opInstance) {
        OpInstance = opInstance;
    }

    public OpInstanceObj getOpInstanceObj() {
        return OpInstanceObj;
    }

    public void setOpInstanceObj(OpInstanceObj opInstanceObj) {
        OpInstanceObj = opInstanceObj;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getForWhichType() {
        return ForWhichType;
    }

    public void setForWhichType(String forWhichType) {
        ForWhichType = forWhichType;
    }

    public String getStdLevel() {
        return StdLevel;
    }

    public void setStdLevel(String stdLevel) {
        StdLevel = stdLevel;
    }

    public String getValidationOption() {
        return ValidationOption;
    }

    public void setValidationOption(String validationOption) {
        ValidationOption = validationOption;
    }

    public String getWOCategory() {
        return WOCategory;
    }

    public void setWOCategory(String WOCategory) {
        this.WOCategory = WOCategory;
    }

    public String getFacility() {
        return Facility;
    }

    public void setFacility(String facility) {
        Facility = facility;
    }

    public FacilityObj getFacilityObj() {
        return FacilityObj;
    }

    public void setFacilityObj(FacilityObj facilityObj) {
        FacilityObj = facilityObj;
    }

    public String getAsset() {
        return Asset;
    }

    public void setAsset(String asset) {
        Asset = asset;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to the result changes this object's
     * list.
     */
    public List<String> getVerifyAssetIds() {
        return VerifyAssetIds;
    }

    /**
     * Stores the reference it is given, null included, so later changes the caller makes to that
     * list show up here.
     */
    public void setVerifyAssetIds(List<String> verifyAssetIds) {
        VerifyAssetIds = verifyAssetIds;
    }

    public List<AssetObj> getVerifyAssetObjs() {
        return VerifyAssetObjs;
    }

    public void setVerifyAssetObjs(List<AssetObj> verifyAssetObjs) {
        VerifyAssetObjs = verifyAssetObjs;
    }

    public String getOrgStdId() {
        return OrgStdId;
    }

    public void setOrgStdId(String orgStdId) {
        OrgStdId = orgStdId;
    }

    public String getSiteStdId() {
        return SiteStdId;
    }

    public void setSiteStdId(String siteStdId) {
        SiteStdId = siteStdId;
    }

    public String getProfessionals() {
        return Professionals;
    }

    public void setProfessionals(String professionals) {
        Professionals = professionals;
    }

    public List<String> getAppointedExecutor() {
        return AppointedExecutor;
    }

    public void setAppointedExecutor(List<String> appointedExecutor) {
        AppointedExecutor = appointedExecutor;
    }

    public String getPracticalExecutor() {
        return PracticalExecutor;
    }

    public void setPracticalExecutor(String practicalExecutor) {
        PracticalExecutor = practicalExecutor;
    }

    public int getTotalHour() {
        return TotalHour;
    }

    public void setTotalHour(int totalHour) {
        TotalHour = totalHour;
    }

    public String getActualHour() {
        return ActualHour;
    }

    public void setActualHour(String actualHour) {
        ActualHour = actualHour;
    }

    public String getActualStartDate() {
        return ActualStartDate;
    }

    public void setActualStartDate(String actualStartDate) {
        ActualStartDate = actualStartDate;
    }

    public String getTimeOfCompletion() {
        return TimeOfCompletion;
    }

    public void setTimeOfCompletion(String timeOfCompletion) {
        TimeOfCompletion = timeOfCompletion;
    }

    public String getPreOpOrderId() {
        return PreOpOrderId;
    }

    public void setPreOpOrderId(String preOpOrderId) {
        PreOpOrderId = preOpOrderId;
    }

    public String getPreOpOrderStatus() {
        return PreOpOrderStatus;
    }

    public void setPreOpOrderStatus(String preOpOrderStatus) {
        PreOpOrderStatus = preOpOrderStatus;
    }

    public String getNextOpOrderId() {
        return NextOpOrderId;
    }

    public void setNextOpOrderId(String nextOpOrderId) {
        NextOpOrderId = nextOpOrderId;
    }

    public String getNextOpOrderStatus() {
        return NextOpOrderStatus;
    }

    public void setNextOpOrderStatus(String nextOpOrderStatus) {
        NextOpOrderStatus = nextOpOrderStatus;
    }

    public String getOpLogOrderId() {
        return opLogOrderId;
    }

    public void setOpLogOrderId(String opLogOrderId) {
        this.opLogOrderId = opLogOrderId;
    }

    public String getRepairOrderId() {
        return RepairOrderId;
    }

    public void setRepairOrderId(String repairOrderId) {
        RepairOrderId = repairOrderId;
    }

    public String getExceptionOrderId() {
        return ExceptionOrderId;
    }

    public void setExceptionOrderId(String exceptionOrderId) {
        ExceptionOrderId = exceptionOrderId;
    }

    public String getStrictlyOrder() {
        return StrictlyOrder;
    }

    public void setStrictlyOrder(String strictlyOrder) {
        StrictlyOrder = strictlyOrder;
    }

    /**
     * Reports the boolean field; the String IsFreeScanQR has its own accessor, getIsFreeScanQR.
     */
    public boolean getIsFreeScanQRForCurr() {
        return IsFreeScanQRForCurr;
    }

    public void setIsFreeScanQRForCurr(boolean isFreeScanQRForCurr) {
        IsFreeScanQRForCurr = isFreeScanQRForCurr;
    }

    public String getScanQRByAsset() {
        return ScanQRByAsset;
    }

    public void setScanQRByAsset(String scanQRByAsset) {
        ScanQRByAsset = scanQRByAsset;
    }

    public String getScanQRByVerifyAsset() {
        return ScanQRByVerifyAsset;
    }

    public void setScanQRByVerifyAsset(String scanQRByVerifyAsset) {
        ScanQRByVerifyAsset = scanQRByVerifyAsset;
    }

    public String getScanQRByFacility() {
        return ScanQRByFacility;
    }

    public void setScanQRByFacility(String scanQRByFacility) {
        ScanQRByFacility = scanQRByFacility;
    }

    public String getScanQRByOpIns() {
        return ScanQRByOpIns;
    }

    public void setScanQRByOpIns(String scanQRByOpIns) {
        ScanQRByOpIns = scanQRByOpIns;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public List<String> getPics() {
        return Pics;
    }

    public void setPics(List<String> pics) {
        Pics = pics;
    }

    public List<EngOpCKItems> getOpCKItems() {
        return OpCKItems;
    }

    public void setOpCKItems(List<EngOpCKItems> opCKItems) {
        OpCKItems = opCKItems;
    }

    public List<AssetObj> getOpOrderAssets() {
        return OpOrderAssets;
    }

    public void setOpOrderAssets(List<AssetObj> opOrderAssets) {
        OpOrderAssets = opOrderAssets;
    }

    /**
     * The derived property name is d000887EngOpOrderMaintenanceSupplies, because the leading
     * capital D is followed by a digit rather than a second capital.
     */
    public List<Map<String, String>> getD000887EngOpOrderMaintenanceSupplies() {
        return D000887EngOpOrderMaintenanceSupplies;
    }

    public void setD000887EngOpOrderMaintenanceSupplies(List<Map<String, String>> d000887EngOpOrderMaintenanceSupplies) {
        D000887EngOpOrderMaintenanceSupplies = d000887EngOpOrderMaintenanceSupplies;
    }

    public String getReviewer() {
        return Reviewer;
    }

    public void setReviewer(String reviewer) {
        Reviewer = reviewer;
    }

    public String getReviewTime() {
        return ReviewTime;
    }

    public void setReviewTime(String reviewTime) {
        ReviewTime = reviewTime;
    }

    public String getReviewResult() {
        return ReviewResult;
    }

    public void setReviewResult(String reviewResult) {
        ReviewResult = reviewResult;
    }

    public String getReviewMemo() {
        return ReviewMemo;
    }

    public void setReviewMemo(String reviewMemo) {
        ReviewMemo = reviewMemo;
    }

    public String getAssignManufacture() {
        return assignManufacture;
    }

    public void setAssignManufacture(String assignManufacture) {
        this.assignManufacture = assignManufacture;
    }

    /**
     * The field is xContract, but the part after get is XContract, whose first two letters are
     * capitals. Bean-style naming therefore yields the property XContract rather than the field
     * name, and getXFacilityId and getXFacilityObj map the same way.
     */
    public String getXContract() {
        return xContract;
    }

    public void setXContract(String xContract) {
        this.xContract = xContract;
    }

    public List<String> getProcessLog() {
        return ProcessLog;
    }

    public void setProcessLog(List<String> processLog) {
        ProcessLog = processLog;
    }

    public String getCreateDrawOut() {
        return CreateDrawOut;
    }

    public void setCreateDrawOut(String createDrawOut) {
        CreateDrawOut = createDrawOut;
    }

    public String getTempData() {
        return TempData;
    }

    /**
     * The parameter here is lowercase, so the bare TempData on the left means the field. In the
     * constructor both names match, which is why that assignment needs this.
     */
    public void setTempData(String tempData) {
        TempData = tempData;
    }

    public String getOpLogOrderIdStr() {
        return opLogOrderIdStr;
    }

    public void setOpLogOrderIdStr(String opLogOrderIdStr) {
        this.opLogOrderIdStr = opLogOrderIdStr;
    }

    public String getTitleStr() {
        return TitleStr;
    }

    public void setTitleStr(String titleStr) {
        TitleStr = titleStr;
    }

    public String getXFacilityId() {
        return xFacilityId;
    }

    public void setXFacilityId(String xFacilityId) {
        this.xFacilityId = xFacilityId;
    }

    /**
     * H followed by a digit gets its first letter lowercased, giving the property h1Facility;
     * getH2Facility to getH4Facility follow the same rule.
     */
    public String getH1Facility() {
        return H1Facility;
    }

    public void setH1Facility(String h1Facility) {
        H1Facility = h1Facility;
    }

    public String getH2Facility() {
        return H2Facility;
    }

    public void setH2Facility(String h2Facility) {
        H2Facility = h2Facility;
    }

    public String getH3Facility() {
        return H3Facility;
    }

    public void setH3Facility(String h3Facility) {
        H3Facility = h3Facility;
    }

    public String getH4Facility() {
        return H4Facility;
    }

    public void setH4Facility(String h4Facility) {
        H4Facility = h4Facility;
    }

    public String getIsFreeScanQR() {
        return IsFreeScanQR;
    }

    public void setIsFreeScanQR(String isFreeScanQR) {
        IsFreeScanQR = isFreeScanQR;
    }

    /**
     * Returns 0 when never set.
     */
    public int getFreeScanQRTime() {
        return FreeScanQRTime;
    }

    public void setFreeScanQRTime(int freeScanQRTime) {
        FreeScanQRTime = freeScanQRTime;
    }

    public int getExecOrder() {
        return ExecOrder;
    }

    public void setExecOrder(int execOrder) {
        ExecOrder = execOrder;
    }

    public String getAppointedExecutorStr() {
        return AppointedExecutorStr;
    }

    public void setAppointedExecutorStr(String appointedExecutorStr) {
        AppointedExecutorStr = appointedExecutorStr;
    }

    public String getPracticalExecutorStr() {
        return PracticalExecutorStr;
    }

    public void setPracticalExecutorStr(String practicalExecutorStr) {
        PracticalExecutorStr = practicalExecutorStr;
    }

    /**
     * Holds whatever value was last set; nothing here computes it from the executor fields.
     */
    public boolean getAssignedToMe() {
        return AssignedToMe;
    }

    public void setAssignedToMe(boolean assignedToMe) {
        AssignedToMe = assignedToMe;
    }

    public String getAutoStartWf() {
        return AutoStartWf;
    }

    public void setAutoStartWf(String autoStartWf) {
        AutoStartWf = autoStartWf;
    }

    public boolean getIsArchived() {
        return IsArchived;
    }

    public void setIsArchived(boolean isArchived) {
        IsArchived = isArchived;
    }

    public String getStartEffectiveTime() {
        return StartEffectiveTime;
    }

    public void setStartEffectiveTime(String startEffectiveTime) {
        StartEffectiveTime = startEffectiveTime;
    }

    public String getEndEffectiveTime() {
        return EndEffectiveTime;
    }

    public void setEndEffectiveTime(String endEffectiveTime) {
        EndEffectiveTime = endEffectiveTime;
    }

    public CreatedByObject getCreatedByObject() {
        return CreatedByObject;
    }

    public void setCreatedByObject(CreatedByObject createdByObject) {
        CreatedByObject = createdByObject;
    }

    /**
     * Independent of getOwnerId; setting one leaves the other unchanged.
     */
    public OwnerIdObject getOwnerIdObject() {
        return OwnerIdObject;
    }

    public void setOwnerIdObject(OwnerIdObject ownerIdObject) {
        OwnerIdObject = ownerIdObject;
    }

    public OwnerIdObject getOwnerDeptIdObject() {
        return OwnerDeptIdObject;
    }

    public void setOwnerDeptIdObject(OwnerIdObject ownerDeptIdObject) {
        OwnerDeptIdObject = ownerDeptIdObject;
    }

    public List<OwnerIdObject> getAppointedExecutorObject() {
        return AppointedExecutorObject;
    }

    public void setAppointedExecutorObject(List<OwnerIdObject> appointedExecutorObject) {
        AppointedExecutorObject = appointedExecutorObject;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getTmpl() {
        return Tmpl;
    }

    public void setTmpl(String tmpl) {
        Tmpl = tmpl;
    }

    public String getSchemaCode() {
        return SchemaCode;
    }

    public void setSchemaCode(String schemaCode) {
        SchemaCode = schemaCode;
    }

    public String getCkSchemaCode() {
        return CkSchemaCode;
    }

    public void setCkSchemaCode(String ckSchemaCode) {
        CkSchemaCode = ckSchemaCode;
    }

    public String getAssetSchemaCode() {
        return AssetSchemaCode;
    }

    public void setAssetSchemaCode(String assetSchemaCode) {
        AssetSchemaCode = assetSchemaCode;
    }

    public String getOpPlanName() {
        return OpPlanName;
    }

    public void setOpPlanName(String opPlanName) {
        OpPlanName = opPlanName;
    }

    public String getOpInstanceName() {
        return OpInstanceName;
    }

    public void setOpInstanceName(String opInstanceName) {
        OpInstanceName = opInstanceName;
    }

    public String getProName() {
        return ProName;
    }

    public void setProName(String proName) {
        ProName = proName;
    }

    public String getPreOpOrderName() {
        return PreOpOrderName;
    }

    public void setPreOpOrderName(String preOpOrderName) {
        PreOpOrderName = preOpOrderName;
    }

    public String getNextOpOrderName() {
        return NextOpOrderName;
    }

    public void setNextOpOrderName(String nextOpOrderName) {
        NextOpOrderName = nextOpOrderName;
    }

    /**
     * The return type is written with its full package name, which names the class unambiguously
     * next to the field of the same name.
     */
    public com.brasarix.worksheet.main.data.bean.AssetObj getAssetObj() {
        return AssetObj;
    }

    public void setAssetObj(com.brasarix.worksheet.main.data.bean.AssetObj assetObj) {
        AssetObj = assetObj;
    }

    /**
     * Returns a separate FacilityObj from getFacilityObj; the two fields are set independently.
     */
    public FacilityObj getXFacilityObj() {
        return xFacilityObj;
    }

    public void setXFacilityObj(FacilityObj xFacilityObj) {
        this.xFacilityObj = xFacilityObj;
    }

    /**
     * Returns an Integer that may be null. Assigning the result to an int unboxes it and throws
     * NullPointerException when it is null.
     */
    public Integer getMoCount() {
        return MoCount;
    }

    public void setMoCount(Integer moCount) {
        MoCount = moCount;
    }

    /**
     * Same null rule as getMoCount: unboxing a null result into an int throws.
     */
    public Integer getProgressInfo() {
        return ProgressInfo;
    }

    public void setProgressInfo(Integer progressInfo) {
        ProgressInfo = progressInfo;
    }

    public String getOpenSubSchemaCode() {
        return OpenSubSchemaCode;
    }

    /**
     * Stores the value as given, with no link to SchemaCode, CkSchemaCode or AssetSchemaCode.
     */
    public void setOpenSubSchemaCode(String openSubSchemaCode) {
        OpenSubSchemaCode = openSubSchemaCode;
    }
}
