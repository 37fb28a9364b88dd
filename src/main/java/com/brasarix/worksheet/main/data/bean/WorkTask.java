/*
 * Local record of a completed work task, mapped by greenDAO to a table through WorkTaskDao, which
 * binds and reads every constructor field as a column. The photo list is not a column:
 * getWorkTaskPhotosList loads it lazily through the DaoSession that WorkTaskDao.attachEntity
 * passes in via __setDaoSession. delete, refresh and update go through the DAO taken from that
 * same session. An instance that no DAO has attached has no session, so those calls throw
 * DaoException.
 */
package com.brasarix.worksheet.main.data.bean;

import com.brasarix.worksheet.main.database.DaoSession;
import com.brasarix.worksheet.main.database.WorkTaskDao;
import com.brasarix.worksheet.main.database.WorkTaskPhotosDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.ixlario.app.library.base.data.bean.BaseBean;

/**
 * 常规工单完成后的本地记录（表WORK_TASK），上传时作为submitStd的objs元素。Fields named isUpload,
 * uploadDateStr, isComplete, completeDateStr and workTaskPhotosList are left out of the upload JSON
 * by WorkSheetRepository.
 */
public class WorkTask extends BaseBean {
    /**
     * Null until the row is inserted; WorkTaskDao then binds no value, so the database assigns the
     * key, and updateKeyAfterInsert writes it back here.
     */
    private Long id;
    private String objectId;//操作任务ID
    private String type;//操作类型
    private String tmpl;//操作模板
    private String modifiedTime;//模板修改时间
    private String practicalExecutor;//实际执行人ID
    private String actualStartDate;//实际开始时间
    private String timeOfCompletion;//实际完成时间
    private String remarks;//备注
    /**
     * Stored as one text column through CKItemConverter in WorkTaskDao; null is written as NULL
     * and read back as null without calling the converter.
     */
    private List<CKItem> ckItems;//检查项结果
    /**
     * Boolean wrapper rather than boolean so a missing value can stay null; the DAO stores true as
     * 1, false as 0 and null as NULL.
     */
    private Boolean isUpload;//是否已上传(已提交)
    private String uploadDateStr;//上传时间
    private Boolean isComplete;//是否已完成
    private String completeDateStr;//完成时间

    private List<WorkTaskPhotos> workTaskPhotosList;//工单的照片，按workTaskPhotosId关联本表id

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient WorkTaskDao myDao;

    /**
     * Full-row constructor used by WorkTaskDao.readEntity; its parameter order follows the column
     * order, and it leaves the photo list and the session unset.
     */
    public WorkTask(Long id, String objectId, String type, String tmpl, String modifiedTime, String practicalExecutor, String actualStartDate, String timeOfCompletion, String remarks, List<CKItem> ckItems, Boolean isUpload, String uploadDateStr, Boolean isComplete, String completeDateStr) {
        this.id = id;
        this.objectId = objectId;
        this.type = type;
        this.tmpl = tmpl;
        this.modifiedTime = modifiedTime;
        this.practicalExecutor = practicalExecutor;
        this.actualStartDate = actualStartDate;
        this.timeOfCompletion = timeOfCompletion;
        this.remarks = remarks;
        this.ckItems = ckItems;
        this.isUpload = isUpload;
        this.uploadDateStr = uploadDateStr;
        this.isComplete = isComplete;
        this.completeDateStr = completeDateStr;
    }

    /**
     * No-argument constructor for building a record in code; every field starts null.
     */
    public WorkTask() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getObjectId() {
        return this.objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTmpl() {
        return this.tmpl;
    }

    public void setTmpl(String tmpl) {
        this.tmpl = tmpl;
    }

    public String getModifiedTime() {
        return this.modifiedTime;
    }

    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public String getPracticalExecutor() {
        return this.practicalExecutor;
    }

    public void setPracticalExecutor(String practicalExecutor) {
        this.practicalExecutor = practicalExecutor;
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

    public String getRemarks() {
        return this.remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public List<CKItem> getCkItems() {
        return this.ckItems;
    }

    public void setCkItems(List<CKItem> ckItems) {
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

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<WorkTaskPhotos> getWorkTaskPhotosList() {
        // A null field marks the list as not yet loaded, which is also the state
        // resetWorkTaskPhotosList returns to.
        if (workTaskPhotosList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // Thrown when no session was attached, e.g. for an instance built with new that no
                // DAO has attached.
                throw new DaoException("Entity is detached from DAO context");
            }
            WorkTaskPhotosDao targetDao = daoSession.getWorkTaskPhotosDao();
            // The query runs outside the lock, so two threads may both query. Only the first
            // result to reach the synchronized block is kept and the other is dropped, so every
            // caller gets the same list.
            List<WorkTaskPhotos> workTaskPhotosListNew = targetDao._queryWorkTask_WorkTaskPhotosList(id);
            synchronized (this) {
                if (workTaskPhotosList == null) {
                    workTaskPhotosList = workTaskPhotosListNew;
                }
            }
        }
        return workTaskPhotosList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetWorkTaskPhotosList() {
        // Synchronized on this, the same lock the lazy load uses, so a reset cannot interleave
        // with the check-and-set there.
        workTaskPhotosList = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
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
        // Reloads every column field from the row with this id, overwriting unsaved changes; the
        // photo list is left as it is.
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
        // Writes every column field back to the row matched by id, so id must already be set.
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears the DAO, so the entity becomes detached and the DAO-backed
        // methods throw again.
        myDao = daoSession != null ? daoSession.getWorkTaskDao() : null;
    }
}
