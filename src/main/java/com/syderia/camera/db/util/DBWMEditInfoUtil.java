/*
 * Reads and writes WMEditInfoBean rows through DBManager's shared handle. Public methods return
 * null or do nothing when the handle is missing. Otherwise they delegate to private helpers that
 * run one xUtils query or write and handle DbException by printing it. Lookups come in three
 * forms: all rows, rows for one wmTag, and one row by id.
 */
package com.syderia.camera.db.util;

import com.syderia.camera.data.db.WMEditInfoBean;
import com.syderia.camera.db.DBManager;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class DBWMEditInfoUtil {
    public static List<WMEditInfoBean> getAllData() {
        DbManager db = DBManager.dbManager;
        if (db == null) return null;
        return findAllData(db);
    }

    public static List<WMEditInfoBean> getAllData(String wmTag) {
        DbManager db = DBManager.dbManager;
        if (db == null) return null;
        return findTagData(db, wmTag);
    }

    /**
     * The public single-row lookup; the same name with a DbManager parameter is the private
     * helper, picked by argument types. It returns null both when no row has that id and when the
     * query fails.
     */
    public static WMEditInfoBean findItemData(String id) {
        DbManager db = DBManager.dbManager;
        if (db == null) return null;
        return findItemData(db, id);
    }

    /**
     * saveOrUpdate both inserts new beans and overwrites matching ones. Failures are only printed,
     * so callers get no signal that the write was lost.
     */
    public static void saveItem(WMEditInfoBean bean) {
        DbManager db = DBManager.dbManager;
        if (db == null || bean == null) return;
        updateData(db, bean);
    }

    public static void deleteItem(WMEditInfoBean bean) {
        DbManager db = DBManager.dbManager;
        if (db == null || bean == null) return;
        deleteItemData(db, bean);
    }

    private static void deleteItemData(DbManager dbManager, WMEditInfoBean wmEditInfoBean) {
        try {
            dbManager.delete(wmEditInfoBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private static void saveData(DbManager dbManager, WMEditInfoBean wmEditInfoBean) {
        try {
            dbManager.save(wmEditInfoBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private static void updateData(DbManager dbManager, WMEditInfoBean wmEditInfoBean) {
        try {
            dbManager.saveOrUpdate(wmEditInfoBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private static List<WMEditInfoBean> findAllData(DbManager dbManager) {
        List<WMEditInfoBean> result = null;
        try {
            result = dbManager.selector(WMEditInfoBean.class).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return result;
    }

    private static WMEditInfoBean findItemData(DbManager dbManager, String id) {
        WMEditInfoBean result = null;
        try {
            result = dbManager.selector(WMEditInfoBean.class).where("id", "=", id).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return result;
    }

    private static List<WMEditInfoBean> findTagData(DbManager dbManager, String wmTag) {
        List<WMEditInfoBean> result = null;
        try {
            // false means ascending, so rows with a lower position come first; findAllData, by
            // contrast, applies no ordering.
            result = dbManager.selector(WMEditInfoBean.class).where("wmTag", "=", wmTag).orderBy("position", false).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return result;
    }
}
