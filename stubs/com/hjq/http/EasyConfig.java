// Stand-in for EasyHttp's configuration (EasyHttp is not served on Maven Central): holds the
// server every request goes to. The app sets it at start; a test may point it elsewhere.
package com.hjq.http;

import com.hjq.http.config.IRequestServer;

public final class EasyConfig {

    private static volatile IRequestServer sServer;

    private EasyConfig() {
    }

    public static void setServer(IRequestServer server) {
        sServer = server;
    }

    public static IRequestServer getServer() {
        return sServer;
    }
}
