/*
 * Stores one branch work order row for greenDAO. It keeps plain fields for the order's creator,
 * times, site and equipment ids, its check items, and its upload and completion state, plus a
 * lazily loaded list of photos. Once the session attaches the entity through __setDaoSession, it
 * holds that session and its own DAO. getWorkTaskPhotosList, delete, refresh and update work only
 * after that and throw DaoException on a detached entity. The photo list is queried by this row's
 * id on first access and kept until resetWorkTaskPhotosList clears it.
 */
package com.brasarix.worksheet.main.data.bean;

import com.brasarix.worksheet.main.database.DaoSession;
import com.brasarix.worksheet.main.database.BranchWorkTaskDao;
import com.brasarix.worksheet.main.database.WorkTaskPhotosDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.ixlario.app.library.base.data.bean.BaseBean;

/**
 * 开口子工单的本地记录（表BRANCH_WORK_TASK）。openOpOrderId must be set before it is saved: its
 * column is NOT NULL. Fields named isUpload, uploadDateStr, isComplete, completeDateStr, id and
 * workTaskPhotosList are left out of the upload JSON by WorkSheetRepository.
 */
public class BranchWorkTask extends BaseBean {
    /**
     * Boxed Long, so a record not yet saved can have no id; getWorkTaskPhotosList queries photos
     * by this value.
     */
    private Long id;
    private String type;//操作类型
    private String createdBy;//创建人
    private String createdTime;//创建时间
    private String actualStartDate;//实际开始时间
    private String timeOfCompletion;//实际完成时间
    private String siteId;//项目ID
    private String opTime;//操作时间
    private String openOpOrderId;//所属开口工单ID
    private String facilityId;//设施ID
    private String assetId;//设备ID
    private String remarks;//备注
    /**
     * Kept in one column as converted text rather than in its own table, so editing an item
     * changes the database only when this task is updated or saved again.
     */
    private List<BranchCKItem> ckItems;//检查项
    /**
     * Boxed Boolean: null means the flag was never set, which is not the same as false, so check
     * for null before unboxing.
     */
    private Boolean isUpload;//是否已上传(已提交)
    private String uploadDateStr;//上传时间
    /**
     * Same three states as isUpload: null, false or true.
     */
    private Boolean isComplete;//是否已完成
    private String completeDateStr;//完成时间
    private String objectId;//提交后服务端返回的子工单ID

    /**
     * Not a constructor parameter; it stays null until the first read fills it from the database.
     */
    private List<WorkTaskPhotos> workTaskPhotosList;//工单的照片，按workTaskPhotosId关联本表id

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient BranchWorkTaskDao myDao;

    /**
     * Sets every persisted field at once; the photo list and the session references stay unset
     * until first access and attachment.
     */
    public BranchWorkTask(Long id, String type, String createdBy, String createdTime, String actualStartDate, String timeOfCompletion, String siteId, String opTime, String openOpOrderId, String facilityId, String assetId, String remarks, List<BranchCKItem> ckItems, Boolean isUpload, String uploadDateStr, Boolean isComplete, String completeDateStr, String objectId) {
        this.id = id;
        this.type = type;
        this.createdBy = createdBy;
        this.createdTime = createdTime;
        this.actualStartDate = actualStartDate;
        this.timeOfCompletion = timeOfCompletion;
        this.siteId = siteId;
        this.opTime = opTime;
        this.openOpOrderId = openOpOrderId;
        this.facilityId = facilityId;
        this.assetId = assetId;
        this.remarks = remarks;
        this.ckItems = ckItems;
        this.isUpload = isUpload;
        this.uploadDateStr = uploadDateStr;
        this.isComplete = isComplete;
        this.completeDateStr = completeDateStr;
        this.objectId = objectId;
    }

    /**
     * No-argument form for building a new record field by field before it is inserted.
     */
    public BranchWorkTask() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreatedBy() {
        return this.createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedTime() {
        return this.createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getActualStartDate() {
        return this.actualStartDate;
    }

    public void setActualStartDate(String actualStartDate) {
        this.actualStartDate = actualStartDate;
    }

    public String getTimeOfCompletion() {
        return this.timeOfCompletion;
    }

    public void setTimeOfCompletion(String timeOfCompletion) {
        this.timeOfCompletion = timeOfCompletion;
    }

    public String getSiteId() {
        return this.siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getOpTime() {
        return this.opTime;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    public String getOpenOpOrderId() {
        return this.openOpOrderId;
    }

    public void setOpenOpOrderId(String openOpOrderId) {
        this.openOpOrderId = openOpOrderId;
    }

    public String getFacilityId() {
        return this.facilityId;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public String getAssetId() {
        return this.assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public List<BranchCKItem> getCkItems() {
        return this.ckItems;
    }

    public void setCkItems(List<BranchCKItem> ckItems) {
        this.ckItems = ckItems;
    }

    public Boolean getIsUpload() {
        return this.isUpload;
    }

    public void setIsUpload(Boolean isUpload) {
        this.isUpload = isUpload;
    }

    public String getUploadDateStr() {
        return this.uploadDateStr;
    }

    public void setUploadDateStr(String uploadDateStr) {
        this.uploadDateStr = uploadDateStr;
    }

    public Boolean getIsComplete() {
        return this.isComplete;
    }

    public void setIsComplete(Boolean isComplete) {
        this.isComplete = isComplete;
    }

    public String getCompleteDateStr() {
        return this.completeDateStr;
    }

    public void setCompleteDateStr(String completeDateStr) {
        this.completeDateStr = completeDateStr;
    }

    public String getObjectId() {
        return this.objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<WorkTaskPhotos> getWorkTaskPhotosList() {
        // Fast path without locking: once the list is set, later calls return it directly.
        if (workTaskPhotosList == null) {
            final DaoSession daoSession = this.daoSession;
            // A task that was never attached to a session, such as one created with new and not
            // yet saved, cannot load its photos.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            WorkTaskPhotosDao targetDao = daoSession.getWorkTaskPhotosDao();
            // The query runs before the lock is taken, so two threads may both query; the re-check
            // below keeps only one result.
            List<WorkTaskPhotos> workTaskPhotosListNew = targetDao._queryBranchWorkTask_WorkTaskPhotosList(id);
            synchronized (this) {
                // Inside the lock, a list already stored by another thread wins and this result is
                // dropped, so every caller after that point gets the same list object.
                if (workTaskPhotosList == null) {
                    workTaskPhotosList = workTaskPhotosListNew;
                }
            }
        }
        return workTaskPhotosList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetWorkTaskPhotosList() {
        // The next getWorkTaskPhotosList queries again and picks up photos added or removed in the
        // database since the last load.
        workTaskPhotosList = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is set only through __setDaoSession, so this call and the two below need an
        // attached entity.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads every column from the database into this object, overwriting field changes that
        // were not saved.
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes the current field values, including the converted check items, back to the row
        // with this id.
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity: both references clear, and the active methods throw
        // DaoException again.
        myDao = daoSession != null ? daoSession.getBranchWorkTaskDao() : null;
    }
}
