/*
 * An HttpException subclass for token errors that adds nothing beyond a message and an optional
 * cause.
 */
package com.syderia.camera.http.yichang;

import com.hjq.http.exception.HttpException;

/**
 * @des ：token异常
 */
public final class TokenException extends HttpException {

    public TokenException(String message) {
        super(message);
    }

    public TokenException(String message, Throwable cause) {
        super(message, cause);
    }
}
