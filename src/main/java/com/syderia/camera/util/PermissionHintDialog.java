/*
 * Dialog shown before the location permission is requested. It takes its width and layout from the
 * overrides below. init connects the agree button to the callback given at construction and the
 * cancel link to dismiss. Only agree reaches the caller.
 */
package com.syderia.camera.util;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.syderia.camera.R;
import com.syderia.camera.dialog.MyBaseDialog;

/**
 * 权限说明dialog：申请定位权限前说明用途
 */
public class PermissionHintDialog extends MyBaseDialog {

    /**
     * May be null; the agree handler checks it before each call.
     */
    private onPrivacyDialog mPrivacyDialog;

    public interface onPrivacyDialog {
        /**
         * 点击了同意按钮
         */
        public void onPrivacyAgreeClick();
    }

    public PermissionHintDialog(Context context, onPrivacyDialog onPrivacyDialog) {
        super(context);
        this.mPrivacyDialog = onPrivacyDialog;
    }

    /**
     * Multiplying before dividing keeps integer precision: on a 1080-pixel-wide screen, 1080 * 4 /
     * 5 = 864.
     */
    @Override
    public int getDialogWidth() {
        // 屏幕宽度的 4/5
        return ScreenUtil.getWidth() * 4 / 5;
    }

    @Override
    public int getDialogHeight() {
        // 0 keeps the layout's own height.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_permission_hint;
    }

    @Override
    public void init() {
        // Both ids must exist in dialog_permission_hint; findViewById returns null otherwise, and
        // the setOnClickListener calls below then throw NullPointerException.
        Button agree = findViewById(R.id.btn_agree_permission);
        TextView tvCancel = findViewById(R.id.tv_cancel);

        // Agree leaves the dialog open; the caller closes it once the system has answered.
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPrivacyDialog != null) {
                    mPrivacyDialog.onPrivacyAgreeClick();
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without calling mPrivacyDialog, so the caller gets no
                // notice of it.
                dismiss();
            }
        });
    }
}
