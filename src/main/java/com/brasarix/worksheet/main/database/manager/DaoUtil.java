/*
 * Wraps create, read, update and delete calls for one entity type over greenDAO. It pairs the
 * entity class with the session DBManager holds at construction. insert and insertRID go through
 * the entity's own DAO, while the other writes and all reads go through the session, which routes
 * by entityClass. Write methods other than the inserts catch exceptions and report failure as
 * false rather than throwing.
 */
package com.brasarix.worksheet.main.database.manager;

import com.brasarix.worksheet.main.database.DaoSession;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class DaoUtil<T> {
    private AbstractDao<T, Long> entityDao;
    private DaoSession mDaoSession;
    private Class<T> entityClass;

    public DaoUtil(Class<T> entityClass, AbstractDao<T, Long> entityDao) {
        // Captured once here, so a later reopen in DBManager does not reach instances already
        // built.
        mDaoSession = DBManager.getInstance().getDaoSession();
        this.entityClass = entityClass;
        this.entityDao = entityDao;
    }

    /**
     * 插入
     */
    public boolean insert(T pT) {
        // A row id of -1 is taken as failure; any other id counts as success.
        return entityDao.insert(pT) != -1;
    }

    /**
     * 插入,返回RowId
     */
    public long insertRID(T pT) {
        return entityDao.insert(pT);
    }

    /**
     * 使用事务批量提交插入
     */
    public boolean insertMultiple(final List<T> pEntityList) {
        try {
            // runInTx commits only if run returns normally, so an exception rolls back the whole
            // batch and yields false. insertOrReplace overwrites rows whose key already exists,
            // and an empty list commits nothing and returns true.
            mDaoSession.runInTx(new Runnable() {
                @Override
                public void run() {
                    for (T entity : pEntityList) {
                        mDaoSession.insertOrReplace(entity);
                    }
                }
            });
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 更新
     */
    public boolean update(T pT) {
        try {
            mDaoSession.update(pT);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 删除
     */
    public boolean delete(T pT) {
        try {
            mDaoSession.delete(pT);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 删除所有
     */
    public boolean deleteAll() {
        try {
            mDaoSession.deleteAll(entityClass);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 查询所有
     */
    public List<T> queryAll() {
        // Returns an empty list when the table has no rows.
        return mDaoSession.loadAll(entityClass);
    }

    /**
     * 使用 API 查询  通过Key的值来查找{@link org.greenrobot.greendao.annotation.Id}
     */
    public T queryById(long pKey) {
        // Yields null when no row has that key.
        return mDaoSession.load(entityClass, pKey);
    }

    /**
     * 使用SQL语句查询
     */
    public List<T> queryByNativeSql(String pSql, String[] pArgs) {
        // The text is appended after the entity's own SELECT, so pass a clause such as WHERE NAME
        // = ? with one pArgs entry per placeholder, in order.
        return mDaoSession.queryRaw(entityClass, pSql, pArgs);
    }

    /**
     * 同queryByNativeSql
     */
    public List<T> queryRaw(String pSql, String[] pArgs) {
        // Runs a query exactly like queryByNativeSql.
        return mDaoSession.queryRaw(entityClass, pSql, pArgs);
    }

    /**
     * 获取原生数据库 扩展用
     */
    public Database getDatabase() {
        return mDaoSession.getDatabase();
    }

    /**
     * 获取查询器
     *
     * @param condition      查询的对象或属性
     * @param moreConditions 查询条件
     */
    public List<T> queryByQueryBuilder(WhereCondition condition, WhereCondition... moreConditions) {
        QueryBuilder<T> queryBuilder = mDaoSession.queryBuilder(entityClass);

        // All conditions are combined with AND.
        return queryBuilder.where(condition, moreConditions).list();


    }

    /**
     * 获取查询器
     *
     * @param condition      查询条件
     * @param moreConditions 其余查询条件
     */
    public QueryBuilder<T> queryBuilderWhere(WhereCondition condition, WhereCondition... moreConditions) {
        QueryBuilder<T> queryBuilder = mDaoSession.queryBuilder(entityClass);

        // Returned unexecuted so the caller can add ordering or limits before calling list or
        // unique.
        return queryBuilder.where(condition, moreConditions);


    }

    public T queryObjByQueryBuilder(WhereCondition condition, WhereCondition... moreConditions) {
        QueryBuilder<T> queryBuilder = mDaoSession.queryBuilder(entityClass);

        // unique returns null when nothing matches and throws if more than one row matches.
        return queryBuilder.where(condition, moreConditions).unique();
    }

    public List<T> queryBuilderWhereOr(WhereCondition condition1, WhereCondition condition2) {
        QueryBuilder<T> queryBuilder = mDaoSession.queryBuilder(entityClass);

        // Matches rows that satisfy either condition.
        return queryBuilder.whereOr(condition1, condition2).list();
    }
}
