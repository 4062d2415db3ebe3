/*
 * A progress dialog with no background dimming that closes itself 5 seconds after it is created,
 * unless it has already been closed. Both size methods return 0, so the window keeps its default
 * size.
 */
package com.syderia.camera.dialog;

import android.content.Context;
import android.widget.ProgressBar;

import com.syderia.camera.R;

public class ToastChaPinDialog extends MyBaseDialog {
    public ToastChaPinDialog(Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int getDialogWidth() {
        return 0;
    }

    @Override
    public int getDialogHeight() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_toast_chapin_dialog;
    }

    ProgressBar progress;

    @Override
    public void init() {
        progress = findViewById(R.id.progress);
        // The delay is posted on the progress view, and the isShowing check stops a second dismiss
        // if the dialog was already closed.
        progress.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShowing()) {
                    dismiss();
                }
            }
        }, 5000);



    }
    @Override
    public float getDialogDimAmount(){
        return 0.0f;
    }


}
