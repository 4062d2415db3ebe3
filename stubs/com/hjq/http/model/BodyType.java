// Stand-in for EasyHttp's BodyType (EasyHttp is not served on Maven Central).
package com.hjq.http.model;

public enum BodyType {
    /** The api object's own fields, URL-encoded. */
    FORM,
    /** The api object written by Gson. */
    JSON
}
