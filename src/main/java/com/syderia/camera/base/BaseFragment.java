package com.syderia.camera.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * 基类 Fragment：onCreateView 里创建 ViewBinding，视图建好后调用 initContentView。
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    /**
     * Set in onCreateView and kept afterwards, so callbacks arriving after the view is gone still
     * find it.
     */
    protected VB viewBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new binding each time the view is created, replacing any binding from an earlier view
        // of this fragment.
        viewBinding = initViewBinding(inflater, container);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called only after onCreateView has returned, so viewBinding already refers to this view.
        initContentView();
    }

    /**
     * 创建 ViewBinding，不要挂到 container 上（由 FragmentManager 添加）
     */
    protected abstract VB initViewBinding(LayoutInflater inflater, ViewGroup container);

    /**
     * 初始化视图，viewBinding 已可用
     */
    protected abstract void initContentView();
}
