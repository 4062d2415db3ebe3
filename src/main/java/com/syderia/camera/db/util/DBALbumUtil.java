/*
 * Album table access over DBManager's shared handle. Each public method first checks that the
 * handle exists, then calls a private helper that runs one xUtils operation. The helper catches
 * DbException, prints it, and reports failure as null, -1 or nothing.
 */
package com.syderia.camera.db.util;

import com.syderia.camera.data.db.ALbumBean;
import com.syderia.camera.db.DBManager;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class DBALbumUtil {
    public static List<ALbumBean> getAllData() {
        DbManager db = DBManager.dbManager;
        if (db == null) return null;
        return findAllData(db);
    }

    public static long savePicture(String path){
        DbManager db = DBManager.dbManager;
        if (db == null||path==null) return -1L;
        ALbumBean aBean = new ALbumBean();
        // The current time in milliseconds becomes the album id, so later pictures get larger ids;
        // two saves within the same millisecond get the same id value.
        aBean.albumId = System.currentTimeMillis();
        aBean.albumPath = path;
        // -1 when the write fails.
        return updateData(db,aBean) ? aBean.albumId : -1L;
    }

    /**
     * Deletion errors are only printed, so the caller cannot tell whether the row was removed.
     */
    public static void deleteItem(ALbumBean bean) {
        DbManager db = DBManager.dbManager;
        if (db == null || bean == null) return;
        deleteItemData(db, bean);
    }

    private static void deleteItemData(DbManager dbManager, ALbumBean albumBean) {
        try {
            dbManager.delete(albumBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private static void saveData(DbManager dbManager, ALbumBean albumBean) {
        try {
            dbManager.save(albumBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private static boolean updateData(DbManager dbManager, ALbumBean albumBean) {
        try {
            dbManager.saveOrUpdate(albumBean);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static List<ALbumBean> findAllData(DbManager dbManager) {
        List<ALbumBean> result = null;
        try {
            // Passing true sorts descending on albumId, so the most recently saved picture comes
            // first.
            result = dbManager.selector(ALbumBean.class).orderBy("albumId",true).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return result;
    }

    private static ALbumBean findItemData(DbManager dbManager, long albumId) {
        ALbumBean result = null;
        try {
            result = dbManager.selector(ALbumBean.class).where("albumId","=", albumId).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return result;
    }
}
