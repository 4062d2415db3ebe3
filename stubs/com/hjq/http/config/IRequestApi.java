// Stand-in for EasyHttp's IRequestApi (EasyHttp is not served on Maven Central): the path of a
// request, appended to the server's host.
package com.hjq.http.config;

public interface IRequestApi {

    String getApi();
}
