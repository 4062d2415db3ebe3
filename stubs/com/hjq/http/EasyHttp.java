// Stand-in for EasyHttp's entry point (EasyHttp is not served on Maven Central): starts a POST
// request to the server set with EasyConfig.setServer.
package com.hjq.http;

import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.request.PostRequest;

public final class EasyHttp {

    private EasyHttp() {
    }

    public static PostRequest post(ApplicationLifecycle lifecycle) {
        return new PostRequest(lifecycle);
    }
}
