/*
 * Keeps the local greenDAO store of work sheets, and getInstance hands out one lazily created
 * shared instance. Server lists are upserted by objectId into a sheet-id table and a detail table.
 * The sheet-id table's complete, upload and completion-date fields decide which details the list
 * queries return as finished or unfinished. Saving a main task or a branch (open) task inserts its
 * photos and then writes the new flags back onto the matching sheet through updateWorkSheetState,
 * and upload callbacks stamp tasks and photos as uploaded. getWorkInfo reads these tables to build
 * deadline and completion counters, and clearAllData empties all five tables.
 */
package com.brasarix.worksheet.main.repository;

import android.database.Cursor;
import android.text.TextUtils;

import com.brasarix.worksheet.main.data.bean.BranchWorkTask;
import com.brasarix.worksheet.main.data.bean.BranchWorkTaskResponse;
import com.brasarix.worksheet.main.data.bean.WorkSheetBean;
import com.brasarix.worksheet.main.data.bean.WorkSheetDetail;
import com.brasarix.worksheet.main.data.bean.WorkSheetInfo;
import com.brasarix.worksheet.main.data.bean.WorkTask;
import com.brasarix.worksheet.main.data.bean.WorkTaskPhotos;
import com.brasarix.worksheet.main.database.BranchWorkTaskDao;
import com.brasarix.worksheet.main.database.WorkSheetBeanDao;
import com.brasarix.worksheet.main.database.WorkSheetDetailDao;
import com.brasarix.worksheet.main.database.WorkTaskDao;
import com.brasarix.worksheet.main.database.WorkTaskPhotosDao;
import com.brasarix.worksheet.main.database.manager.DBManager;
import com.brasarix.worksheet.main.database.manager.DaoUtilsStore;
import com.brasarix.worksheet.main.utils.MainTimeUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.ixlario.app.library.base.utils.DateTimeUtils;
import org.ixlario.app.library.base.utils.LogUtil;
import org.ixlario.app.library.base.utils.StringUtils;

public class DatabaseRepository {


    /**
     * Holder idiom: the JVM builds the instance only when LazyHolder is first loaded, on the first
     * getInstance call, and class initialisation is serialised, so concurrent first calls still
     * get the same object.
     */
    private static class LazyHolder {
        private static final DatabaseRepository instance = new DatabaseRepository();
    }

    public static DatabaseRepository getInstance() {
        return LazyHolder.instance;
    }

    /**
     * 保存工单List ID
     *
     * @param list
     */
    public void saveWorkSheetIds(List<WorkSheetBean> list) {
        if (list == null) {
            return;
        }
        // Tracks the objectId being processed only so the catch block can name it in the log.
        String currentObjectId = "";
        // The try wraps the whole loop, so one failing item ends the loop and the items after it
        // in the list are not saved.
        try {
            for (WorkSheetBean workSheetBean : list) {
                // Upsert keyed on objectId: a missing row means a first save, an existing row
                // supplies the local primary key to overwrite.
                WorkSheetBean curData = findWorkSheetByOID(workSheetBean.getObjectId());
                currentObjectId = workSheetBean.getObjectId();
                if (curData == null) {
                    //如果为空，则证明是这是第一次保存
                    //物理删除并且未完成
                    workSheetBean.setIsComplete(false);
                    workSheetBean.setIsUpload(false);
                    DaoUtilsStore.getInstance().getWorkSheetDaoUtil().insert(workSheetBean);
                } else {
                    // Reusing the stored id makes update overwrite the existing row instead of
                    // adding a second row with the same objectId.
                    workSheetBean.setId(curData.getId());
                    //保存上传状态与是否保存状态
                    if (null != curData.getIsUpload() && curData.getIsUpload()) {
                        workSheetBean.setIsUpload(curData.getIsUpload());
                    } else {
                        workSheetBean.setIsUpload(false);
                    }
                    if (null != curData.getIsComplete() && curData.getIsComplete()) {
                        workSheetBean.setIsComplete(curData.getIsComplete());
                    } else {
                        workSheetBean.setIsComplete(false);
                    }

                    // The stored completion date wins whenever it is non-null, so refreshing the
                    // list never clears a date recorded on this device.
                    if (null != curData.getCompleteDateStr()) {
                        workSheetBean.setCompleteDateStr(curData.getCompleteDateStr());
                    }
                    DaoUtilsStore.getInstance().getWorkSheetDaoUtil().update(workSheetBean);

                }
            }
        } catch (Exception e) {
            LogUtil.e("DatabaseRepository:保存工单ids出错-objid=" + currentObjectId, e);
        }
    }


    /**
     * 删除已经不存在的工单列表
     *
     * @param list
     */
    public void deleteWorkSheetIds(List<WorkSheetBean> list) {
        // A null list is only logged; an empty list reaches deleteWorkSheetDeatails with an empty
        // id list.
        if (list == null) {
            LogUtil.w("If the list to be deleted is null");
            return;
        }

        //删除工单并以工单objID删除工单详情列表
        List<String> deleteObjIds = new ArrayList<>();
        // Each bean is deleted through the sheet DaoUtil and its objectId collected, so the
        // matching detail rows can be removed in one query afterwards.
        for (WorkSheetBean workSheetBean : list) {
            deleteObjIds.add(workSheetBean.getObjectId());
            DaoUtilsStore.getInstance().getWorkSheetDaoUtil().delete(workSheetBean);
        }
        deleteWorkSheetDeatails(deleteObjIds);
    }


    public void deleteWorkSheetDeatails(List<String> deleteObjIds) {
        if (deleteObjIds == null) {
            LogUtil.w("deleteObjIds is null");
            return;
        }

        // Loads every detail row whose objectId is in the given list, then deletes them one at a
        // time; a null result deletes nothing.
        List<WorkSheetDetail> deleteList = DaoUtilsStore.getInstance().getWorkDetailDaoUtil().queryByQueryBuilder(WorkSheetDetailDao.Properties.ObjectId.in(deleteObjIds));
        if (deleteList != null) {
            for (WorkSheetDetail workSheetDetail : deleteList) {
                DaoUtilsStore.getInstance().getWorkDetailDaoUtil().delete(workSheetDetail);
            }
        }

    }


    /**
     * 获取保存的工单ID的列表
     *
     * @return
     */
    public List<WorkSheetBean> getWorkSheetIds() {
        return DaoUtilsStore.getInstance().getWorkSheetDaoUtil().queryAll();
    }


    /**
     * 同步工单和工单详情，工单详情没有的就删除工单
     */
    public void syncWorkSheetIDsAndDetails() {
        // Removes sheet-id rows that have no detail row with the same objectId. Calling this
        // before the details are saved would delete every sheet-id row.
        List<WorkSheetBean> lists = getWorkSheetIds();
        for (WorkSheetBean sheetBean : lists) {
            WorkSheetDetail workSheetDetail = findWorkSheetDetailByOID(sheetBean.getObjectId());
            if (workSheetDetail == null) {
                DaoUtilsStore.getInstance().getWorkSheetDaoUtil().delete(sheetBean);
            }
        }
    }


    /**
     * 获取未完成的工单
     *
     * @return
     */
    public List<WorkSheetBean> findUnfinishedWorkSheetIds() {
        // IsComplete为空或为false，或完成时间为空，即为未完成
        QueryBuilder<WorkSheetBean> queryBuilder = DBManager.getInstance()
                .getDaoSession().getWorkSheetBeanDao().queryBuilder();
        // The three conditions are ORed: a sheet counts as unfinished when its complete flag is
        // null or false, or when it has no completion date even though it is flagged complete.
        // Such a sheet, flagged complete with a null date, also matches findFinishedWorkSheetIds,
        // which checks only the flag.
        queryBuilder.whereOr(WorkSheetBeanDao.Properties.IsComplete.isNull(),
                WorkSheetBeanDao.Properties.IsComplete.eq(false),
                WorkSheetBeanDao.Properties.CompleteDateStr.isNull());
        return queryBuilder.list();
    }

    /**
     * 找到完成的工单
     */
    public List<WorkSheetBean> findFinishedWorkSheetIds() {
        // Only the complete flag is checked; the completion date plays no part here.
        return DaoUtilsStore.getInstance().getWorkSheetDaoUtil()
                .queryByQueryBuilder(WorkSheetBeanDao.Properties.IsComplete.eq(true));

    }


    /**
     * 根据objId查找是否存在该对象
     *
     * @param objId
     * @return
     */
    public WorkSheetBean findWorkSheetByOID(String objId) {
        // Returns one row or null, so callers treat null as "not stored yet".
        return DaoUtilsStore.getInstance().getWorkSheetDaoUtil()
                .queryObjByQueryBuilder(WorkSheetBeanDao.Properties.ObjectId.eq(objId));
    }


    /**
     * 根据objId来查询对其对象
     *
     * @param objId
     * @return
     */
    public WorkSheetDetail findWorkSheetDetailByOID(String objId) {
        return DaoUtilsStore.getInstance().getWorkDetailDaoUtil()
                .queryObjByQueryBuilder(WorkSheetDetailDao.Properties.ObjectId.eq(objId));

    }


    /**
     * 获取from数据库的主要工单
     *
     * @param isComplete null是全部，true是选完成的，false是选尚未完成的
     * @return
     */
    public List<WorkSheetDetail> getNormalWorkSheetList(Boolean isComplete) {
        // Convenience form that skips the opening-hours filter.
        return getNormalWorkSheetList(isComplete, false);
    }

    /**
     * 获取from数据库的主要工单
     *
     * @param isComplete 是否完成
     * @param isTime:    true:则考虑客户的营业时间了，false:不考虑时间
     * @return
     */
    public List<WorkSheetDetail> getNormalWorkSheetList(Boolean isComplete, boolean isTime) {
        //如果为null则查询所有
        if (isComplete == null) {
            // A null flag returns every "std" detail, unordered and with no opening-hours
            // filtering, even when isTime is true.
            return DaoUtilsStore.getInstance().getWorkDetailDaoUtil().queryByQueryBuilder(
                    WorkSheetDetailDao.Properties.Tmpl.eq("std"));
        }

        // Starts as an empty list, so this method returns an empty list rather than null when the
        // id query returns null.
        List<WorkSheetDetail> list = new ArrayList<>();

        if (isComplete) {
            //如果为true则查所有已经完成的，已完成的以objId作为参数进行查询
            List<WorkSheetBean> iDs = findFinishedWorkSheetIds();
            List<String> idsString = new ArrayList<>();
            if (iDs != null) {
                for (WorkSheetBean idObj : iDs) {
                    idsString.add(idObj.getObjectId());
                }
                // Finished path: the finished objectIds are pushed into the SQL IN clause and the
                // rows come back ordered by deadline, then by effective time string.
                list = DaoUtilsStore.getInstance().getWorkDetailDaoUtil().queryBuilderWhere(WorkSheetDetailDao.Properties.Tmpl.eq("std"), WorkSheetDetailDao.Properties.ObjectId.in(idsString))
                        .orderAsc(WorkSheetDetailDao.Properties.Deadline, WorkSheetDetailDao.Properties.EffectiveTimeStr).list();
            }
        } else {
            //否则查所有未完成的
            List<WorkSheetBean> iDs = findUnfinishedWorkSheetIds();
            List<String> idsString = new ArrayList<>();
            if (iDs != null) {
                for (WorkSheetBean idObj : iDs) {
                    idsString.add(idObj.getObjectId());
                }
                int normalOrderCount = 0;
                // The unfinished path first counts "std" rows with raw SQL to know how many pages
                // to fetch; the count column is read by its alias "count".
                Cursor cursor = DaoUtilsStore.getInstance().getWorkDetailDaoUtil().getDatabase()
                        .rawQuery("select count(*) as count from WORK_SHEET_DETAIL where tmpl = 'std'", new String[0]);

                if (cursor.moveToFirst()) {
                    normalOrderCount = cursor.getInt(cursor.getColumnIndex("count"));
                }
                LogUtil.d("normalOrderCount=" + normalOrderCount);
                // The cursor is closed by hand once the count has been read.
                cursor.close();


                int pageSize = 50;

                // Ceiling division. Example: 120 rows gives 120 / 50 = 2 with remainder 20, so
                // pageCount becomes 3 and pages start at offsets 0, 50 and 100.
                int pageCount = normalOrderCount / pageSize;
                int modPage = normalOrderCount % pageSize;
                if (modPage != 0) {
                    pageCount++;
                }

                for (int i = 0; i < pageCount; i++) {
                    // A fresh QueryBuilder is built for each page, with the same ordering, so
                    // offset and limit walk one stable order.
                    QueryBuilder<WorkSheetDetail> queryBuilder = DaoUtilsStore.getInstance().getWorkDetailDaoUtil().queryBuilderWhere(WorkSheetDetailDao.Properties.Tmpl.eq("std"));
                    List<WorkSheetDetail> page = queryBuilder.orderAsc(WorkSheetDetailDao.Properties.Deadline, WorkSheetDetailDao.Properties.EffectiveTimeStr).offset(i * pageSize).limit(pageSize).list();
                    if (page != null) {
                        list.addAll(page);
                    }

                }
                //利用思想：objid在未完成列表，也在通过模型取回的工单列表即为未是完成的工单
                List<WorkSheetDetail> orderList = new ArrayList<>();
                // Keeps only the details whose objectId is in the unfinished id list; the deadline
                // order from the paged query is preserved.
                for (WorkSheetDetail tmp : list) {
                    if (idsString.contains(tmp.getObjectId())) {
                        orderList.add(tmp);
                    }
                }
                list = orderList;
            }
        }

        //判断是否考虑客户时间
        if (isTime) {
            // Details with an empty effective time string are always kept; the rest stay only if
            // MainTimeUtils.isBetweenTimes accepts their op time, deadline and the two halves of
            // the string.
            if (list != null) {
                Iterator<WorkSheetDetail> it = list.iterator();
                while (it.hasNext()) {
                    WorkSheetDetail workSheetDetail = it.next();
                    if (!TextUtils.isEmpty(workSheetDetail.getEffectiveTimeStr())) {
                        //没有营业时间的先添加进行，有则考虑了
                        String openTime = workSheetDetail.getEffectiveTimeStr().split("-")[0];
                        String closeTime = workSheetDetail.getEffectiveTimeStr().split("-")[1];
                        String opTime = workSheetDetail.getOpTime();
                        String deadLine = workSheetDetail.getDeadline();


                        boolean isBwtween = MainTimeUtils.isBetweenTimes(opTime, deadLine, openTime, closeTime);
                        if (!isBwtween) {
                            // Removal goes through the iterator so the list can shrink while it is
                            // being walked.
                            it.remove();
                        }
                    }
                }
            }

        }
        return list;
    }


    /**
     * 获取from数据库开口子列表
     *
     * @param isComplete true为完成
     * @return
     */
    public List<WorkSheetDetail> getOpenWorkSheetList(Boolean isComplete) {
        // Convenience form that skips the opening-hours filter.
        return getOpenWorkSheetList(isComplete, false);
    }

    /**
     * 获取from数据库开口子列表
     *
     * @param isComplete true为完成
     * @param isTime:    true:则考虑客户的营业时间了，false:不考虑时间
     * @return
     */
    public List<WorkSheetDetail> getOpenWorkSheetList(Boolean isComplete, Boolean isTime) {
        //如果为null则返回所有开口子工单
        if (isComplete == null) {
            // A null flag returns every "open" detail, unordered and unfiltered by time.
            return DaoUtilsStore.getInstance().getWorkDetailDaoUtil().queryByQueryBuilder(
                    WorkSheetDetailDao.Properties.Tmpl.eq("open"));
        }

        // Starts as null, so unlike the "std" version this method returns null when the id query
        // itself returns null.
        List<WorkSheetDetail> list = null;

        //如果为完成则查所有已经完成的，已完成的以objId作为参数进行查询
        if (isComplete) {
            List<WorkSheetBean> iDs = findFinishedWorkSheetIds();
            List<String> idsString = new ArrayList<>();
            if (iDs != null) {
                for (WorkSheetBean idObj : iDs) {
                    idsString.add(idObj.getObjectId());
                }
                // Same as the finished "std" query but for the "open" template: ids go into an IN
                // clause, ordered by deadline, then effective time.
                list = DaoUtilsStore.getInstance().getWorkDetailDaoUtil().queryBuilderWhere(WorkSheetDetailDao.Properties.Tmpl.eq
                        ("open"), WorkSheetDetailDao.Properties.ObjectId.in(idsString))
                        .orderAsc(WorkSheetDetailDao.Properties.Deadline, WorkSheetDetailDao.Properties.EffectiveTimeStr)
                        .list();
            }
        } else {
            //否则查所有未完成的
            List<WorkSheetBean> iDs = findUnfinishedWorkSheetIds();
            List<String> idsString = new ArrayList<>();
            if (iDs != null) {
                for (WorkSheetBean idObj : iDs) {
                    idsString.add(idObj.getObjectId());
                }
                // The "open" rows are fetched in one query without paging, then filtered in memory
                // against the unfinished objectIds, keeping the deadline order.
                List<WorkSheetDetail> tmp = DaoUtilsStore.getInstance().getWorkDetailDaoUtil().queryBuilderWhere
                        (WorkSheetDetailDao.Properties.Tmpl.eq("open"))
                        .orderAsc(WorkSheetDetailDao.Properties.Deadline, WorkSheetDetailDao.Properties.EffectiveTimeStr)
                        .list();
                list = new ArrayList<>();
                //利用思想：objid在未完成列表，也在通过模型取回的工单列表即为未是完成的工单
                if (tmp != null) {
                    for (WorkSheetDetail item : tmp) {
                        if (idsString.contains(item.getObjectId())) {
                            list.add(item);
                        }
                    }
                }
            }
        }


        //判断是否考虑客户时间
        if (isTime) {
            if (list != null) {
                Iterator<WorkSheetDetail> it = list.iterator();
                while (it.hasNext()) {
                    WorkSheetDetail workSheetDetail = it.next();
                    if (!TextUtils.isEmpty(workSheetDetail.getEffectiveTimeStr())) {
                        //没有营业时间的先添加进行，有则考虑了
                        String openTime = workSheetDetail.getEffectiveTimeStr().split("-")[0];
                        String closeTime = workSheetDetail.getEffectiveTimeStr().split("-")[1];
                        String opTime = workSheetDetail.getOpTime();
                        String deadLine = workSheetDetail.getDeadline();

                        boolean isBwtween = MainTimeUtils.isBetweenTimes(opTime, deadLine, openTime, closeTime);
                        if (!isBwtween) {
                            it.remove();
                        }
                    }
                }
            }

        }
        return list;
    }


    public void saveWorkSheetDeatil(WorkSheetDetail workSheetDetail) {
        // Upsert keyed on objectId, like saveWorkSheetIds but with no flags to carry over.
        WorkSheetDetail curWorkSheetDetail = findWorkSheetDetailByOID(workSheetDetail.getObjectId());
        if (curWorkSheetDetail == null) {
            DaoUtilsStore.getInstance().getWorkDetailDaoUtil().insert(workSheetDetail);
        } else {
            //如果已经存在，则证明已经保存过了，沿用已有记录的id进行覆盖
            workSheetDetail.setId(curWorkSheetDetail.getId());
            DaoUtilsStore.getInstance().getWorkDetailDaoUtil().update(workSheetDetail);
        }
    }


    public void saveWorkSheetDeatilList(List<WorkSheetDetail> workSheetDetails) {
        if (workSheetDetails == null) {
            LogUtil.w("saveWorkSheetDeatilList=>list is null");
            return;
        }
        // Each item runs its own lookup and insert or update, so the items are saved independently
        // and a later duplicate objectId overwrites an earlier one.
        for (WorkSheetDetail workSheetDetail : workSheetDetails) {
            saveWorkSheetDeatil(workSheetDetail);
        }
    }


    /**
     * 保存主工单的单子
     *
     * @param workTask
     */
    public void saveWorkTask(WorkTask workTask) {
        // Passing null photos skips the photo insert but still syncs the sheet state.
        saveWorkTaskAndPhotos(workTask, null);
    }

    /**
     * 保存主工单与图片
     *
     * @param workTask
     * @param workTaskPhotosList
     */
    public void saveWorkTaskAndPhotos(WorkTask workTask, List<WorkTaskPhotos> workTaskPhotosList) {
        try {
            // Decides between insert and update by objectId. A failure is only logged, and the
            // photo insert and sheet sync below still run.
            WorkTask t = findWorkTaskByObjId(workTask.getObjectId());
            if (t == null) {
                DaoUtilsStore.getInstance().getWorkTaskDaoUtil().insert(workTask);
            } else {
                LogUtil.e("已经保存，这次正常更新");
                DaoUtilsStore.getInstance().getWorkTaskDaoUtil().update(workTask);
            }
        } catch (Exception e) {
            LogUtil.e("DatabaseRepository:已经保存过了", e);
        }


        if (workTaskPhotosList != null) {

            for (WorkTaskPhotos workTaskPhotos : workTaskPhotosList) {
                // Each photo is linked through WorkTaskPhotosId to the task entity's id as it
                // stands after the save.
                workTaskPhotos.setWorkTaskPhotosId(workTask.getId());
            }

            // Photos are always inserted, never matched against existing rows, so saving the same
            // photos twice stores them twice.
            DaoUtilsStore.getInstance().getWorkTaskPhotosDaoUtil().insertMultiple(workTaskPhotosList);
        }

        //处理进数据库后，要更新列表中完成，未完成的列表，从而可以在完成页面查询到
        updateWorkSheetState(workTask.getObjectId(), workTask.getIsComplete(), workTask.getCompleteDateStr(), workTask.getIsUpload());
    }


    /**
     * 通过taskid来查找到对应的图片列表
     *
     * @param taskId
     * @return
     */
    public List<WorkTaskPhotos> findWorkTaskPhotoListByTaskId(String taskId) {
        // Both branches run the same query on WorkTaskPhotosId.
        if (TextUtils.isEmpty(taskId)) {
            return DaoUtilsStore.getInstance().getWorkTaskPhotosDaoUtil().queryByQueryBuilder(
                    WorkTaskPhotosDao.Properties.WorkTaskPhotosId.eq(taskId));
        }
        return DaoUtilsStore.getInstance().getWorkTaskPhotosDaoUtil().queryByQueryBuilder(
                WorkTaskPhotosDao.Properties.WorkTaskPhotosId.eq(taskId));
    }


    /**
     * 获取null或是未上传的图片
     *
     * @return
     */
    public List<WorkTaskPhotos> findNotUploadPhotoList() {
        // Photos whose upload flag is null or false count as not uploaded.
        return DaoUtilsStore.getInstance().getWorkTaskPhotosDaoUtil().queryBuilderWhereOr(
                WorkTaskPhotosDao.Properties.IsUpload.isNull(),
                WorkTaskPhotosDao.Properties.IsUpload.eq(false)
        );
    }


    /**
     * 获取已完成但未上传的主工单
     *
     * @return
     */
    public List<WorkTask> getNotUploadWorkTask() {
        // Both conditions apply together, matching the doc: complete and not yet uploaded.
        return DaoUtilsStore.getInstance().getWorkTaskDaoUtil().queryByQueryBuilder(
                WorkTaskDao.Properties.IsComplete.eq(true),
                WorkTaskDao.Properties.IsUpload.eq(false));
    }


    /**
     * 当前数据库保存图片已经完成上传，设置为已上传
     *
     * @param id
     * @param isUpload 完成为true,否则为false
     */
    public void updateWorkTaskPhotoState(long id, boolean isUpload) {
        // Looks the photo up by primary key; an unknown id does nothing.
        WorkTaskPhotos workTaskPhotos = DaoUtilsStore.getInstance().getWorkTaskPhotosDaoUtil().queryById(id);
        if (workTaskPhotos != null) {
            workTaskPhotos.setIsUpload(isUpload);
            // The upload time is stamped with the current time whatever isUpload is, so passing
            // false still refreshes UploadDateStr.
            long cur = new Date().getTime();
            workTaskPhotos.setUploadDateStr(DateTimeUtils.getStringDate(cur));
            DaoUtilsStore.getInstance().getWorkTaskPhotosDaoUtil().update(workTaskPhotos);
        }
    }


    /**
     * 通过ObjectId来查找主工单
     */
    public WorkTask findWorkTaskByObjId(String objId) {
        return DaoUtilsStore.getInstance().getWorkTaskDaoUtil().queryObjByQueryBuilder
                (WorkTaskDao.Properties.ObjectId.eq(objId));
    }


    /**
     * 修改提交后保存已经上传状态了
     *
     * @param objIds
     */
    public void updateUploadWorkTask(List<String> objIds) {
        // Object ids with no stored task are skipped; each task that is found is marked uploaded
        // and time-stamped.
        List<WorkTask> list = DaoUtilsStore.getInstance().getWorkTaskDaoUtil()
                .queryByQueryBuilder(WorkTaskDao.Properties.ObjectId.in(objIds));
        if (list != null) {
            for (WorkTask workTask : list) {
                workTask.setIsUpload(true);
                long cur = new Date().getTime();
                workTask.setUploadDateStr(DateTimeUtils.getStringDate(cur));
                DaoUtilsStore.getInstance().getWorkTaskDaoUtil().update(workTask);

                //处理进数据库后，要更新列表中完成，未完成的列表，从而可以在完成页面查询到
                updateWorkSheetState(workTask.getObjectId(), workTask.getIsComplete(),
                        workTask.getCompleteDateStr(), true);

            }
        }


    }


    /**
     * 保存开口子工单与图片
     *
     * @param branchWorkTask
     * @param workTaskPhotosList
     */
    public void saveBranchWorkTaskAndPhotos(BranchWorkTask branchWorkTask, List<WorkTaskPhotos> workTaskPhotosList) {
        // Stays -1 if the insert throws, and the photos below then carry -1 as their branch link,
        // which updateBranchWorkTaskPhotos will not match to this task.
        long mainPrimayKey = -1L;
        try {
            // insertRID returns the new row id, which is kept as the link the photos are later
            // found by.
            mainPrimayKey = DaoUtilsStore.getInstance().getBranchWorkTaskDaoUtil().insertRID(branchWorkTask);
        } catch (Exception e) {
            LogUtil.e("DatabaseRepository:开口子工单可能已经保存过了", e);
        }


        if (workTaskPhotosList != null) {

            for (WorkTaskPhotos workTaskPhotos : workTaskPhotosList) {
                // Branch photos always start as not uploaded, so findNotUploadPhotoList picks them
                // up.
                workTaskPhotos.setIsUpload(false);
                workTaskPhotos.setWorkTaskPhotosId(branchWorkTask.getId());
                // Two links are stored: WorkTaskPhotosId takes the entity's id, and
                // BranchWorkTaskId takes the row id returned by the insert, which
                // updateBranchWorkTaskPhotos queries on.
                workTaskPhotos.setBranchWorkTaskId(mainPrimayKey);
            }

            DaoUtilsStore.getInstance().getWorkTaskPhotosDaoUtil().insertMultiple(workTaskPhotosList);
        }
        //处理进数据库后，要更新列表中完成，未完成的列表
        updateWorkSheetState(branchWorkTask.getOpenOpOrderId(), false, branchWorkTask.getCompleteDateStr(),
                branchWorkTask.getIsUpload());
    }


    /**
     * 返回已经完成的开口子的工单(包括已上传和未上传)
     */
    public List<BranchWorkTask> getCompleteBranchWorkTasks() {
        // Includes uploaded and not-uploaded branch tasks alike; only the complete flag is tested.
        return DaoUtilsStore.getInstance().getBranchWorkTaskDaoUtil().queryByQueryBuilder(
                BranchWorkTaskDao.Properties.IsComplete.eq(true));
    }


    /**
     * 返回已完成但未上传的开口子的工单
     *
     * @return
     */
    public List<BranchWorkTask> getNoUploadBranchWorkTasks() {
        return DaoUtilsStore.getInstance().getBranchWorkTaskDaoUtil().queryByQueryBuilder(
                BranchWorkTaskDao.Properties.IsComplete.eq(true),
                BranchWorkTaskDao.Properties.IsUpload.eq(false));
    }


    /**
     * 通过该objid查找本地数据有多少个开口子工单
     *
     * @param openOpOrderId
     * @return
     */
    public int findBranchWorkSheetCountByObjID(String openOpOrderId) {
        // Loads every matching branch row just to count it; a null result counts as 0.
        List<BranchWorkTask> branchList = DaoUtilsStore.getInstance().getBranchWorkTaskDaoUtil().
                queryByQueryBuilder(BranchWorkTaskDao.Properties.OpenOpOrderId.eq(openOpOrderId));
        if (null != branchList) {
            return branchList.size();
        }
        return 0;

    }


    /**
     * 更新上传的开口子工单列表
     *
     * @param branchWorkTasks:上传的开口子工单列表
     * @param branchWorkTaskResponses:返回的请求数据对应该开口子工单列表的回传列表（按相同顺序对应，含objId)
     */
    public void updateUploadBranchWorkTask(List<BranchWorkTask> branchWorkTasks, List<BranchWorkTaskResponse> branchWorkTaskResponses) {

        // Precondition: responses are in the same order as the tasks and at least as many. A short
        // response list throws inside the loop, is caught below, and leaves earlier tasks updated
        // and later ones untouched.
        try {
            int responseIndex = 0;
            // Pairs by position. Example: tasks [A, B] with responses [rA, rB] give A the ObjectId
            // of rA and its photos the ids from rA, then B gets rB.
            for (BranchWorkTask branchWorkTask : branchWorkTasks) {
                branchWorkTask.setIsUpload(true);
                long cur = new Date().getTime();
                branchWorkTask.setUploadDateStr(DateTimeUtils.getStringDate(cur));
                // The server's returned ObjectId replaces the local objectId before the row is
                // written.
                branchWorkTask.setObjectId(branchWorkTaskResponses.get(responseIndex).ObjectId);
                DaoUtilsStore.getInstance().getBranchWorkTaskDaoUtil().update(branchWorkTask);

                //更新主的开口子工单请求返回后，用数据库的id来查找更新对应的图片列表
                updateBranchWorkTaskPhotos(branchWorkTask.getId(), branchWorkTaskResponses.get(responseIndex));

                responseIndex = responseIndex + 1;
            }


        } catch (Exception e) {
            LogUtil.e("更新本地的开口工单状态出错:", e);
        }
    }


    /**
     * 更新开口子工单图片对应的BizObjectId与SchemaCode
     *
     * @param branchWorkTaskId     本地数据库记录id，为了查找记录
     * @param branchWorkTaskRespon 返回来的对象数据
     */
    public void updateBranchWorkTaskPhotos(long branchWorkTaskId, BranchWorkTaskResponse branchWorkTaskRespon) {

        List<WorkTaskPhotos> workTaskPhotosList;
        // Photos are found through BranchWorkTaskId, the row id saved by
        // saveBranchWorkTaskAndPhotos.
        workTaskPhotosList = DaoUtilsStore.getInstance().getWorkTaskPhotosDaoUtil().queryByQueryBuilder(WorkTaskPhotosDao.Properties.BranchWorkTaskId.eq(branchWorkTaskId));
        if (workTaskPhotosList != null && workTaskPhotosList.size() > 0) {
            List<BranchWorkTaskResponse.OpCKItems> itemResponseList = branchWorkTaskRespon.OpCkItems;
            for (int i = 0; i < workTaskPhotosList.size(); i++) {
                WorkTaskPhotos workTaskPhotos = workTaskPhotosList.get(i);
                int curPosition = workTaskPhotos.getCheckItemPosition();
                // Per the code's note, position 9999 marks a photo of the branch task itself: it
                // takes the response's own ObjectId and SchemaCode, but no check-item schema code.
                if (curPosition == 9999) {
                    //代表是主的objectId
                    workTaskPhotos.setBizObjectId(branchWorkTaskRespon.ObjectId);
                    workTaskPhotos.setSchemaCode(branchWorkTaskRespon.SchemaCode);

                } else if (null != itemResponseList && curPosition < itemResponseList.size()) {
                    //图片的检查项位置对应返回的检查项列表的下标
                    workTaskPhotos.setBizObjectId(itemResponseList.get(curPosition).ObjectId);
                    workTaskPhotos.setSchemaCode(branchWorkTaskRespon.SchemaCode);
                    workTaskPhotos.setCKSchemaCode(branchWorkTaskRespon.CkSchemaCode);
                }
                // Each photo is written back even when neither branch changed it.
                DaoUtilsStore.getInstance().getWorkTaskPhotosDaoUtil().update(workTaskPhotos);
            }
        }

    }

    /**
     * 通过主工单objId来改变工单是否上传，是否已经完成
     *
     * @param objectId
     * @param isComplete
     * @param isUpload
     */
    public void updateWorkSheetState(String objectId, boolean isComplete, String completeDateStr, boolean isUpload) {
        // A missing sheet-id row makes this a no-op, so tasks for sheets the server list no longer
        // holds change nothing.
        WorkSheetBean workSheetBean = findWorkSheetByOID(objectId);
        if (workSheetBean != null) {
            // The booleans are written unconditionally, so passing false clears a stored true.
            workSheetBean.setIsComplete(isComplete);
            workSheetBean.setIsUpload(isUpload);
            // An empty completion date keeps the stored one instead of blanking it.
            if (!TextUtils.isEmpty(completeDateStr)) {
                workSheetBean.setCompleteDateStr(completeDateStr);
            }
            DaoUtilsStore.getInstance().getWorkSheetDaoUtil().update(workSheetBean);
        }

    }


    /**
     * 依据类型来替代不同的页面返回的信息
     */
    public WorkSheetInfo getWorkInfo(int type) {
        // Counters start at their defaults; a type other than 1 or 2 returns them unchanged, with
        // no type set.
        WorkSheetInfo workSheetInfo = new WorkSheetInfo();
        if (type == 1) {
            workSheetInfo.type = type;
            // Type 1 counts over every "std" detail, whether finished or not.
            List<WorkSheetDetail> localNormalWorkSheetList = getNormalWorkSheetList(null);
            if (localNormalWorkSheetList != null) {
                Date nowDate = new Date();
                int total = localNormalWorkSheetList.size();
                workSheetInfo.total = total;
                //遍历时间
                for (WorkSheetDetail workSheetDetail : localNormalWorkSheetList) {
                    Date effectiveDate = null;
                    try {
                        //获取该工单的是否上传与是否已经完成了的工单的完成时间
                        WorkTask dbTask = findWorkTaskByObjId(workSheetDetail.getObjectId());
                        // A day's completion counts only when a stored main task is complete and
                        // its completion date is today; a complete task not yet uploaded also
                        // counts as waiting for upload.
                        if (dbTask != null && dbTask.getIsComplete()) {
                            if (StringUtils.isNotEmpty(dbTask.getCompleteDateStr())) {
                                //当天完成了订单
                                if (DateTimeUtils.isToday(dbTask.getCompleteDateStr()) && dbTask.getIsComplete()) {
                                    workSheetInfo.todayCompleteCount++;

                                }

                            }

                            if(!dbTask.getIsUpload()){
                                workSheetInfo.waitUploadCount++;
                            }
                        }

                        // The deadline is parsed as yyyyMMddHHmmss; a parse failure is logged and
                        // leaves effectiveDate null for the day and month checks below.
                        effectiveDate = DateTimeUtils.stringToDate(workSheetDetail.getDeadline()
                                ,
                                DateTimeUtils.EnumDateFmt.yyyyMMddHHmmss);
                    } catch (ParseException e) {
                        LogUtil.e("DatabaseRepository:getWorkInfo1时间转换异常", e);
                    }
                    // diffDays of now and the deadline picks the bucket: 0 counts as today, 1 as
                    // tomorrow.
                    int diffDay = DateTimeUtils.diffDays(nowDate, effectiveDate);
                    if (diffDay == 0) {
                        workSheetInfo.todayEndCount++;
                    } else if (diffDay == 1) {
                        workSheetInfo.tomorrowEndCount++;
                    }
                    // Only an upper bound is checked, so every value up to 7, including values
                    // below 0, adds to the seven-day counter.
                    if (diffDay <= 7) {
                        workSheetInfo.sevenDayEndCount++;
                    }

                    // The month values returned by getMonth and the calendar years are compared here.
                    int endMonth = DateTimeUtils.getMonth(effectiveDate);
                    int currentMoth = DateTimeUtils.getMonth(nowDate);
                    // Month alone would match the same month of another year, so the calendar year
                    // is compared as well.
                    if (endMonth == currentMoth && getYearOf(effectiveDate) == getYearOf(nowDate)) {
                        workSheetInfo.monthEndCount++;
                    }


                }
            }
        } else if (type == 2) {
            workSheetInfo.type = type;
            // Type 2 counts over "open" details; its completion counters come from branch tasks
            // rather than main tasks.
            List<WorkSheetDetail> localOpenWorkSheetList = getOpenWorkSheetList(null);

            //遍历本地的的开口子数据只用于记录今日已经完成了的开口子单子
            List<BranchWorkTask> workTasks = getCompleteBranchWorkTasks();
            if (workTasks != null) {

                //统计本地开口子单子，计算今日已经完成的工单,注意有可能同一天完成了几个相同的开口子单子
                for (BranchWorkTask branchTask : workTasks) {
                    Date nowDate = new Date();
                    try {
                        if (StringUtils.isNotEmpty(branchTask.getCompleteDateStr())) {
                            // A branch counts when its completion date parses and diffDays of now
                            // and that date is 0.
                            if (DateTimeUtils.diffDays(nowDate, DateTimeUtils.stringToDate(branchTask.getCompleteDateStr(), DateTimeUtils.EnumDateFmt.yyyyMMddHHmmss)) == 0
                                    && branchTask.getIsComplete()) {
                                workSheetInfo.todayCompleteCount++;

                            }

                        }
                    } catch (ParseException e) {
                        LogUtil.e("DatabaseRepository:getWorkInfo2时间转换异常", e);
                    }

                }

            }

            //计算本地已完成但未上传的开口子数量
            List<BranchWorkTask> branchWorkTasks = getNoUploadBranchWorkTasks();
            // The wait-upload count is reset and then set straight from the query size, not built
            // up per detail.
            workSheetInfo.waitUploadCount = 0;
            if (branchWorkTasks != null) {
                workSheetInfo.waitUploadCount = branchWorkTasks.size();
            }
            if (localOpenWorkSheetList != null) {
                Date nowDate = new Date();
                int total = localOpenWorkSheetList.size();
                workSheetInfo.total = total;
                //遍历时间
                for (WorkSheetDetail workSheetDetail : localOpenWorkSheetList) {
                    findWorkSheetByOID(workSheetDetail.getObjectId());
                    Date effectiveDate = null;
                    try {
                        effectiveDate = DateTimeUtils.stringToDate(workSheetDetail.getDeadline(),
                                DateTimeUtils.EnumDateFmt.yyyyMMddHHmmss);
                    } catch (ParseException e) {
                        LogUtil.e("DatabaseRepository:getWorkInfo2时间转换异常", e);
                    }
                    // Same deadline buckets as type 1: 0 is today, 1 is tomorrow, anything up to 7
                    // is within seven days.
                    int diffDay = DateTimeUtils.diffDays(nowDate, effectiveDate);
                    if (diffDay == 0) {
                        workSheetInfo.todayEndCount++;
                    } else if (diffDay == 1) {
                        workSheetInfo.tomorrowEndCount++;
                    }
                    if (diffDay <= 7) {
                        workSheetInfo.sevenDayEndCount++;
                    }

                    int endMonth = DateTimeUtils.getMonth(effectiveDate);
                    int currentMoth = DateTimeUtils.getMonth(nowDate);
                    // Month and year must both match now for the month counter.
                    if (endMonth == currentMoth && getYearOf(effectiveDate) == getYearOf(nowDate)) {
                        workSheetInfo.monthEndCount++;
                    }
                }
            }
        }

        LogUtil.d("DatabaseRepository:workSheetInfo=>" + workSheetInfo.toString());
        return workSheetInfo;
    }


    /**
     * Reads the year with Calendar.getInstance, so the device's default time zone and locale
     * decide it.
     */
    private static int getYearOf(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }


    /*
        *
        * 监听是否已经删除完毕
        * */
    public interface DatabaseResultListener {
        void onComplete();
    }

    /**
     * 清空数据库
     */
    public void clearAllData() {
        LogUtil.i("==开始数据清空==");
        // Empties all five tables one after another: sheet ids, details, main tasks, branch tasks
        // and photos.
        DaoUtilsStore.getInstance().getWorkSheetDaoUtil().deleteAll();
        DaoUtilsStore.getInstance().getWorkDetailDaoUtil().deleteAll();
        DaoUtilsStore.getInstance().getWorkTaskDaoUtil().deleteAll();
        DaoUtilsStore.getInstance().getBranchWorkTaskDaoUtil().deleteAll();
        DaoUtilsStore.getInstance().getWorkTaskPhotosDaoUtil().deleteAll();
    }

}
