/*
 * Overrides only the host. The cache mode is inherited from ReleaseServer.
 */
package com.syderia.camera.http.yuming;

/**
 * @des ：测试环境
 */
public class TestServer extends ReleaseServer {

    @Override
    public String getHost() {
        return "http://api.example/resource-api/api/";
    }
}
