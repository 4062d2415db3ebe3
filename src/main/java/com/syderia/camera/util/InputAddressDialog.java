/*
 * Shows a top-anchored, full-width dialog that asks for an address and passes a non-empty entry to
 * the listener given at construction. All setup happens once in the constructor, and only the
 * dialog's own buttons can close it.
 */
package com.syderia.camera.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.syderia.camera.R;

/**
 * 输入地址dialog
 */
public class InputAddressDialog extends Dialog {
    private Context context;
    private onInputAddressDialog mInputAddressDialog;

    public interface onInputAddressDialog {
        /**
         * 点击了提交按钮
         */
        public void onCommitAddressClick(String address);
    }

    public InputAddressDialog(Context context, onInputAddressDialog onInputAddressDialog) {
        super(context);
        this.context = context;
        this.mInputAddressDialog = onInputAddressDialog;
        initView();
    }

    private void initView() {
        // Back presses and outside taps do nothing, so submit and cancel are the only ways out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The content view must be set before the findViewById calls below, or they would find
        // nothing.
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_input_address, null));
        EditText etAddress = findViewById(R.id.et_address);
        Button go = findViewById(R.id.btn_agree_permission);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        // Waits 500 ms so the dialog is on screen before the keyboard is requested.
        etAddress.postDelayed(new Runnable() {
            @Override
            public void run() {
                SoftKeyBoardUtil.showSoftInput(etAddress);//自动弹出键盘
            }
        }, 500);

        go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, the submit button does nothing, not even dismiss.
                if (mInputAddressDialog != null) {
                    // Empty text shows a toast and keeps the dialog open; text of only spaces
                    // passes as non-empty.
                    if (etAddress.getText().toString() == null || etAddress.getText().toString().length() <= 0) {
                        Toast.makeText(context, "请先输入地点", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mInputAddressDialog.onCommitAddressClick(etAddress.getText().toString());
                    dismiss();
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The window settings come after setContentView, and the transparent background replaces
        // the default dialog background.
        Window window = getWindow();
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }
}
