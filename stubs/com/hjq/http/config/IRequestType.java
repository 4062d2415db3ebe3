// Stand-in for EasyHttp's IRequestType (EasyHttp is not served on Maven Central): how a request's
// body is written.
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

public interface IRequestType {

    BodyType getBodyType();
}
