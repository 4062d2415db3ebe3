/*
 * Sets up the xUtils runtime and opens WMCamera.db at schema version 1. It publishes the handle in
 * a static field that the db.util helpers read. Until init runs, that field is null, and those
 * helpers return null or -1, or do nothing.
 */
package com.syderia.camera.db;

import com.syderia.camera.app.BaseApplication;

import org.xutils.DbManager;
import org.xutils.x;

public class DBManager {
    public static DbManager dbManager;

    public static void init(BaseApplication app) {
        // Registers the application with xUtils before initDB asks it for a database.
        x.Ext.init(app);
        initDB();
    }

    private static void initDB() {
        DbManager.DaoConfig daoConfig = new DbManager.DaoConfig();
        daoConfig.setDbVersion(1);
        daoConfig.setDbName("WMCamera.db");
        daoConfig.setAllowTransaction(true);
        daoConfig.setDbOpenListener(new DbManager.DbOpenListener() {
            @Override
            public void onDbOpened(DbManager db) {
                // Write-ahead logging is switched on each time the database opens, so reads can
                // proceed while a write is in progress.
                db.getDatabase().enableWriteAheadLogging();
            }
        });
        daoConfig.setDbUpgradeListener(new DbManager.DbUpgradeListener() {
            @Override
            public void onUpgrade(DbManager db, int oldVersion, int newVersion) {
            }
        });
        dbManager = x.getDb(daoConfig);
    }
}
