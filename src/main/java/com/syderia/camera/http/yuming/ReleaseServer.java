/*
 * Supplies EasyHttp with its request host, and with a cache mode that falls back to cached
 * responses when a request fails.
 */
package com.syderia.camera.http.yuming;

import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.CacheMode;

/**
 * @des ：线上环境
 */
public class ReleaseServer implements IRequestServer {

    @Override
    public String getHost() {
        return "http://api.example/resource-api/api/";
    }

    @Override
    public CacheMode getCacheMode() {
        return CacheMode.USE_CACHE_AFTER_FAILURE;
    }
}
