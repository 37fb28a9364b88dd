/*
 * Holds one DaoUtil per worksheet entity type so callers share them instead of building their own.
 * All five are built when the class first loads, each from its entity's DAO in the session
 * DBManager holds at that moment. DBManager.initDb must therefore run before this class is first
 * touched for them to use the migrating helper's database.
 */
package com.brasarix.worksheet.main.database.manager;

import com.brasarix.worksheet.main.data.bean.BranchWorkTask;
import com.brasarix.worksheet.main.data.bean.WorkSheetBean;
import com.brasarix.worksheet.main.data.bean.WorkSheetDetail;
import com.brasarix.worksheet.main.data.bean.WorkTask;
import com.brasarix.worksheet.main.data.bean.WorkTaskPhotos;
import com.brasarix.worksheet.main.database.WorkSheetBeanDao;

public class DaoUtilsStore {
    private DaoUtil<WorkSheetBean> mWorkSheetDaoUtil;
    private DaoUtil<WorkSheetDetail> mWorkSheetDetailDaoUtil;
    private DaoUtil<WorkTask> workTaskDaoUtil;
    private DaoUtil<WorkTaskPhotos> workTaskPhotosDaoUtil;
    private DaoUtil<BranchWorkTask> branchWorkTaskDaoUtil;
    private static volatile DaoUtilsStore instance = new DaoUtilsStore();

    public static DaoUtilsStore getInstance() {
        return instance;
    }

    private DaoUtilsStore() {
        // Each DaoUtil keeps the session and DAO handed over here for its whole life.
        mWorkSheetDaoUtil = new DaoUtil<>(WorkSheetBean.class, DBManager.getInstance().getDaoSession().getWorkSheetBeanDao());
        mWorkSheetDetailDaoUtil = new DaoUtil<>(WorkSheetDetail.class,
                DBManager.getInstance().getDaoSession().getWorkSheetDetailDao());
        workTaskDaoUtil = new DaoUtil<>(WorkTask.class, DBManager.getInstance().getDaoSession().getWorkTaskDao());
        workTaskPhotosDaoUtil = new DaoUtil<>(WorkTaskPhotos.class, DBManager.getInstance().getDaoSession().getWorkTaskPhotosDao());
        branchWorkTaskDaoUtil = new DaoUtil<>(BranchWorkTask.class, DBManager.getInstance().getDaoSession().getBranchWorkTaskDao());
    }

    public DaoUtil<WorkSheetBean> getWorkSheetDaoUtil() {
        return mWorkSheetDaoUtil;
    }

    public DaoUtil<WorkSheetDetail> getWorkDetailDaoUtil() {
        return mWorkSheetDetailDaoUtil;
    }

    public DaoUtil<WorkTask> getWorkTaskDaoUtil() {
        return workTaskDaoUtil;
    }

    public DaoUtil<WorkTaskPhotos> getWorkTaskPhotosDaoUtil() {
        return workTaskPhotosDaoUtil;
    }

    public DaoUtil<BranchWorkTask> getBranchWorkTaskDaoUtil() {
        return branchWorkTaskDaoUtil;
    }

    /**
     * Unlike the cached utils, this asks DBManager for its current session on every call.
     */
    public WorkSheetBeanDao getWorkSheetDao() {
        return DBManager.getInstance().getDaoSession().getWorkSheetBeanDao();
    }
}
