// Stand-in for EasyHttp's ApplicationLifecycle (EasyHttp is not served on Maven Central): the
// owner of requests that live as long as the app, so they are never cancelled.
package com.hjq.http.lifecycle;

public final class ApplicationLifecycle {

    private static final ApplicationLifecycle INSTANCE = new ApplicationLifecycle();

    private ApplicationLifecycle() {
    }

    public static ApplicationLifecycle getInstance() {
        return INSTANCE;
    }
}
