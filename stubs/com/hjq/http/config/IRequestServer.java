// Stand-in for EasyHttp's IRequestServer (EasyHttp is not served on Maven Central): the server
// requests go to, and how its replies are cached.
package com.hjq.http.config;

import com.hjq.http.model.CacheMode;

public interface IRequestServer {

    String getHost();

    CacheMode getCacheMode();
}
