/*
 * An HttpException that keeps the HttpData body it was built with. getHttpData hands that body
 * back, so a handler can inspect the reply behind the error.
 */
package com.syderia.camera.http.yichang;

import com.hjq.http.exception.HttpException;
import com.syderia.camera.http.model.HttpData;

/**
 * @des ：接口返回错误异常
 */
public final class ResultException extends HttpException {

    private final HttpData<?> mData;

    public ResultException(String message, HttpData<?> data) {
        super(message);
        mData = data;
    }

    public ResultException(String message, Throwable cause, HttpData<?> data) {
        super(message, cause);
        mData = data;
    }

    public HttpData<?> getHttpData() {
        return mData;
    }
}
