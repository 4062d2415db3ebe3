/*
 * Gives activities a typed ViewBinding that is created, shown and handed to the subclass in one
 * fixed order inside onCreate.
 */
package com.syderia.camera.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * 基类 Activity：子类给出自己的 ViewBinding，这里把它设为页面内容，再交给子类初始化。
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    /**
     * Set in onCreate from initViewBinding(), before initContentView() runs.
     */
    protected VB viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = initViewBinding();
        // The root is set as content before initContentView, so the subclass works on views
        // already in the window.
        setContentView(viewBinding.getRoot());
        initContentView();
    }

    /**
     * 创建页面的 ViewBinding
     */
    protected abstract VB initViewBinding();

    /**
     * 初始化页面，viewBinding 已可用
     */
    protected abstract void initContentView();
}
