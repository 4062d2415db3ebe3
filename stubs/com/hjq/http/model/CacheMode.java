// Stand-in for EasyHttp's CacheMode (EasyHttp is not served on Maven Central). Only the mode
// the app's server uses.
package com.hjq.http.model;

public enum CacheMode {
    /** When a request fails, the last good reply to the same request is used, if there is one. */
    USE_CACHE_AFTER_FAILURE
}
