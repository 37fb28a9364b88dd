/*
 * Builds one instance of each of the five DAOs for a single session. Each DAO gets its own copy of
 * the master's configuration, so the identity scope of the requested type belongs to this session
 * alone. The constructor clones each config, sets up its scope, creates the DAO with this session,
 * then registers it by entity class so the base class can find the DAO for a given entity. clear()
 * empties all five caches without touching the database.
 */
package com.brasarix.worksheet.main.database;

import com.brasarix.worksheet.main.data.bean.BranchWorkTask;
import com.brasarix.worksheet.main.data.bean.WorkSheetBean;
import com.brasarix.worksheet.main.data.bean.WorkSheetDetail;
import com.brasarix.worksheet.main.data.bean.WorkTask;
import com.brasarix.worksheet.main.data.bean.WorkTaskPhotos;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds the DAOs of all entities for one session.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig branchWorkTaskDaoConfig;
    private final DaoConfig workSheetBeanDaoConfig;
    private final DaoConfig workSheetDetailDaoConfig;
    private final DaoConfig workTaskDaoConfig;
    private final DaoConfig workTaskPhotosDaoConfig;

    private final BranchWorkTaskDao branchWorkTaskDao;
    private final WorkSheetBeanDao workSheetBeanDao;
    private final WorkSheetDetailDao workSheetDetailDao;
    private final WorkTaskDao workTaskDao;
    private final WorkTaskPhotosDao workTaskPhotosDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the scope set up on the next line off the master's shared map entry, so
        // other sessions do not see it. A missing map entry makes get return null and clone throw.
        branchWorkTaskDaoConfig = daoConfigMap.get(BranchWorkTaskDao.class).clone();
        branchWorkTaskDaoConfig.initIdentityScope(type);

        workSheetBeanDaoConfig = daoConfigMap.get(WorkSheetBeanDao.class).clone();
        workSheetBeanDaoConfig.initIdentityScope(type);

        workSheetDetailDaoConfig = daoConfigMap.get(WorkSheetDetailDao.class).clone();
        workSheetDetailDaoConfig.initIdentityScope(type);

        workTaskDaoConfig = daoConfigMap.get(WorkTaskDao.class).clone();
        workTaskDaoConfig.initIdentityScope(type);

        workTaskPhotosDaoConfig = daoConfigMap.get(WorkTaskPhotosDao.class).clone();
        workTaskPhotosDaoConfig.initIdentityScope(type);

        // DAOs are built after all configs are ready, and passing this lets BranchWorkTaskDao give
        // this session to the entities it attaches.
        branchWorkTaskDao = new BranchWorkTaskDao(branchWorkTaskDaoConfig, this);
        workSheetBeanDao = new WorkSheetBeanDao(workSheetBeanDaoConfig, this);
        workSheetDetailDao = new WorkSheetDetailDao(workSheetDetailDaoConfig, this);
        workTaskDao = new WorkTaskDao(workTaskDaoConfig, this);
        workTaskPhotosDao = new WorkTaskPhotosDao(workTaskPhotosDaoConfig, this);

        // Maps each entity class to its DAO so the base session methods that take an entity can
        // pick the right table.
        registerDao(BranchWorkTask.class, branchWorkTaskDao);
        registerDao(WorkSheetBean.class, workSheetBeanDao);
        registerDao(WorkSheetDetail.class, workSheetDetailDao);
        registerDao(WorkTask.class, workTaskDao);
        registerDao(WorkTaskPhotos.class, workTaskPhotosDao);
    }
    
    public void clear() {
        // Drops only cached entities, so rows stay stored and the next load reads them from the
        // database again.
        branchWorkTaskDaoConfig.clearIdentityScope();
        workSheetBeanDaoConfig.clearIdentityScope();
        workSheetDetailDaoConfig.clearIdentityScope();
        workTaskDaoConfig.clearIdentityScope();
        workTaskPhotosDaoConfig.clearIdentityScope();
    }

    public BranchWorkTaskDao getBranchWorkTaskDao() {
        return branchWorkTaskDao;
    }

    public WorkSheetBeanDao getWorkSheetBeanDao() {
        return workSheetBeanDao;
    }

    public WorkSheetDetailDao getWorkSheetDetailDao() {
        return workSheetDetailDao;
    }

    public WorkTaskDao getWorkTaskDao() {
        return workTaskDao;
    }

    public WorkTaskPhotosDao getWorkTaskPhotosDao() {
        return workTaskPhotosDao;
    }

}
