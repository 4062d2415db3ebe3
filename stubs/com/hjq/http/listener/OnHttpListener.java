// Stand-in for EasyHttp's OnHttpListener (EasyHttp is not served on Maven Central): the reply,
// parsed into T, or the failure; both arrive on the main thread.
package com.hjq.http.listener;

public interface OnHttpListener<T> {

    void onSucceed(T result);

    void onFail(Exception e);
}
