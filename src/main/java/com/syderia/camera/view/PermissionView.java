/*
 * A tip bar that shows one of two explanation rows, storage or camera, and hides itself for any
 * other type. It starts hidden and all visibility changes here go through show(). Both buttons
 * hide the bar, and the settings button then opens this app's detail page in system settings.
 */
package com.syderia.camera.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.syderia.camera.databinding.ViewPermissionTipBinding;

/**
 * 权限说明提示条：申请权限时告诉用户用途。show(0) 存储，show(1) 相机，show(-1) 隐藏。
 * Hidden until show() is called. After a denial the tip stays, with "settings" opening the app's
 * system settings page and "cancel" hiding it.
 */
public class PermissionView extends RelativeLayout {

    public static final int TYPE_HIDE = -1;
    public static final int TYPE_WRITE_STORAGE = 0;
    public static final int TYPE_CAMERA = 1;

    private ViewPermissionTipBinding binding;

    public PermissionView(Context context) {
        this(context, null);
    }

    public PermissionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PermissionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The one- and two-argument constructors chain here, so every construction path inflates
        // the layout and wires the buttons.
        initView(context);
    }

    private void initView(Context context) {
        // attachToRoot is true, so the inflated views become children of this RelativeLayout
        // itself.
        binding = ViewPermissionTipBinding.inflate(LayoutInflater.from(context), this, true);

        binding.viewPermissionTipSetBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bar is hidden before leaving, so it is already gone when the user comes back
                // from settings.
                show(TYPE_HIDE);
                openAppSetting();
            }
        });
        binding.bottomdialogNormalCancelBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                show(TYPE_HIDE);
            }
        });

        // Starting GONE means the bar takes no layout space until show(0) or show(1) is called.
        show(TYPE_HIDE);
    }

    /**
     * @param type 0 存储权限提示，1 相机权限提示，其他值隐藏
     */
    public void show(int type) {
        // Both rows are set on every call, so switching straight from storage to camera never
        // leaves both rows visible.
        if (type == TYPE_WRITE_STORAGE) {
            binding.viewPermissionTipWriteStorageLinear.setVisibility(VISIBLE);
            binding.viewPermissionTipCameraLinear.setVisibility(GONE);
            setVisibility(VISIBLE);
        } else if (type == TYPE_CAMERA) {
            binding.viewPermissionTipWriteStorageLinear.setVisibility(GONE);
            binding.viewPermissionTipCameraLinear.setVisibility(VISIBLE);
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * 打开本应用的系统设置页
     */
    private void openAppSetting() {
        Context context = getContext();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package" scheme with this app's own package name points the settings action at this
        // app's page.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // If no activity can be started, the exception is only printed and the bar stays hidden.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
