/*
 * Generic response wrapper whose data field holds an endpoint's typed payload.
 */
package com.syderia.camera.http.model;

/**
 * @des ：统一接口数据结构，data 为接口返回的数据
 */
public class HttpData<T> {

    private T data;

    public T getData() {
        return data;
    }
}
