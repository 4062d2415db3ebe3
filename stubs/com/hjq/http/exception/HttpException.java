// Stand-in for EasyHttp's HttpException (EasyHttp is not served on Maven Central): a failed
// request.
package com.hjq.http.exception;

public class HttpException extends Exception {

    public HttpException(String message) {
        super(message);
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
