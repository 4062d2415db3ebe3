/*
 * Runs once when the app process starts. It keeps the application instance and a main-thread
 * Handler in static fields, then sets up key-value storage, the database, the HTTP server, an
 * empty ad configuration, the ad SDK and camera defaults, in that order. Both statics stay null
 * until onCreate has run.
 */
package com.syderia.camera.app;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.hjq.http.EasyConfig;
import com.syderia.camera.db.DBManager;
import com.syderia.camera.http.bean.AdConfigInfo;
import com.syderia.camera.http.yuming.ReleaseServer;
import com.syderia.camera.util.AdUnitUtils;
import com.syderia.camera.util.CameraSetUtil;
import com.syderia.camera.util.GuangGaoManagerHolder;
import com.tencent.mmkv.MMKV;

/**
 * 应用入口：初始化存储、数据库、网络、广告配置与广告 SDK、相机默认设置。
 */
public class BaseApplication extends Application {

    private static BaseApplication application;
    private static Handler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any setup step, so code reached from those steps can already get the
        // application through getContext.
        application = this;
        handler = new Handler(Looper.getMainLooper());

        // 键值存储
        MMKV.initialize(this);
        // 数据库
        DBManager.init(this);
        // 网络请求服务器
        EasyConfig.setServer(new ReleaseServer());
        // 广告位配置：没有配置服务器，用空配置（广告 SDK 拿到空配置不出广告）
        AdUnitUtils.initAdConfig(new AdConfigInfo());
        // 广告 SDK
        GuangGaoManagerHolder.init(this);
        // 启动广告 SDK，结果由 GuangGaoManagerHolder 记录日志
        GuangGaoManagerHolder.start(this, new TTAdSdk.Callback() {
            @Override
            public void success() {
            }

            @Override
            public void fail(int code, String msg) {
            }
        });
        // 相机清晰度默认值
        CameraSetUtil.initData();
    }

    /**
     * The running application, set at the start of onCreate.
     */
    public static BaseApplication getContext() {
        return application;
    }

    /**
     * 主线程 Handler
     */
    public static Handler getHandler() {
        // Null until onCreate has run; anything posted to it runs on the main thread.
        return handler;
    }
}
