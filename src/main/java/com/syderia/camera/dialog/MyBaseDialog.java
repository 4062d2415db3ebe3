/*
 * Base class for modal dialogs. The constructor stops the back key and outside touches from
 * closing the dialog. onCreate sets the subclass's layout, gives the window a background, centres
 * it and makes it resize for the soft keyboard. It then writes any non-zero size and the dim
 * amount into the window attributes, and calls init() last. dismiss hides the keyboard first, and
 * a helper lets a radio group be cleared by tapping its checked button again.
 */
package com.syderia.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;

import com.syderia.camera.R;

/**
 * desc   : 基类 Dialog
 */
public abstract class MyBaseDialog extends Dialog {

    protected DialogCallBack dialogCallBack;

    public void setDialogCallBack(DialogCallBack dialogCallBack) {
        this.dialogCallBack = dialogCallBack;
    }

    public MyBaseDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(R.drawable.dialog_bg);
        dialogWindow.setGravity(Gravity.CENTER);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // A subclass that returns 0 keeps the window's default size for that dimension.
        if (getDialogWidth() != 0) {
            lp.width = getDialogWidth();
        }
        if (getDialogHeight() != 0) {
            lp.height = getDialogHeight();
        }
        lp.dimAmount=getDialogDimAmount();
        // init runs after setContentView, so subclasses can look up views from their layout here.
        init();
    }

    /**
     * Does nothing when the window has no decor view yet.
     */
    public void hintInput() {
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public abstract int getDialogWidth();

    public abstract int getDialogHeight();

    public abstract int getLayoutId();

    public abstract void init();

    /**
     * Replaces each child's click listener and keeps the index of the checked child in the group's
     * tag, with null meaning nothing is checked. For example, tapping child 1 with a null tag
     * checks it and stores 1. Tapping child 1 again clears the group and the tag, and tapping
     * child 2 instead checks it and stores 2. Children need ids for check(v.getId()).
     */
    protected void setCanClearRadioCheck(final RadioGroup radioGroup) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            // Copied into a final local so the listener keeps the index it was built with.
            final int finalI = i;
            radioGroup.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer position = (Integer) radioGroup.getTag();
                    if (position == null) {
                        radioGroup.clearCheck();
                        radioGroup.check(v.getId());
                        radioGroup.setTag(finalI);
                    } else {
                        if (position == finalI) {
                            radioGroup.clearCheck();
                            radioGroup.setTag(null);
                        } else {
                            radioGroup.check(v.getId());
                            radioGroup.setTag(finalI);
                        }

                    }
                }
            });
        }
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before the base dismiss removes the window.
        hintInput();
        super.dismiss();
    }

    /**
     * Subclasses pass a text result through dialogCallBack, which stays null until
     * setDialogCallBack is called.
     */
    public interface DialogCallBack {
        void onResult(String str);
    }

    /**
     * Subclasses override this to change how much the screen behind the dialog is darkened.
     */
    public float getDialogDimAmount(){
        return 0.4f;
    }
}
