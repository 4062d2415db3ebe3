/*
 * Builds three dialogs: a bottom sheet for picking a custom date and time, an edit dialog for a
 * custom address, and a yes/no privacy prompt. The date picker reads and writes TimeUtil's static
 * fields directly, and only its save button turns them into the custom time. The address dialog
 * reads and stores its text through AddressUtil. Each dialog reports back through a listener that
 * may be null.
 */
package com.syderia.camera.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syderia.camera.R;
import com.syderia.camera.myinterface.ViewClickListener;

public class DialogUtil {

    /**
     * 时间选择弹框
     *
     * @param context
     */
    public static void showDatePickerDialog(Context context, ViewClickListener viewClickListener) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_timeselect, null);
        bottomSheetDialog.setContentView(rootView);

        // Must run before the pickers are set up, because their starting values are read from the
        // TimeUtil fields it fills.
        TimeUtil.initTime();

        DatePicker datePickerView = rootView.findViewById(R.id.datePicker);
        TimePicker timePicker = rootView.findViewById(R.id.timePicker);

        datePickerView.init(TimeUtil.mYear, TimeUtil.mMonth, TimeUtil.mDay, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                TimeUtil.mYear = year;
                // DatePicker reports months from 0 to 11, so mMonth keeps that 0-based value;
                // March, for example, arrives as 2.
                TimeUtil.mMonth = monthOfYear;
                TimeUtil.mDay = dayOfMonth;
                Log.e("ceshi", "onDateChanged: year = " + year + ", " + monthOfYear + ", " + dayOfMonth);
            }
        });

        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(TimeUtil.mHourOfDay);
        timePicker.setCurrentMinute(TimeUtil.mMinute);
        // Like the date listener, this writes into TimeUtil on every change, not only on save.
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                TimeUtil.mHourOfDay = hourOfDay;
                TimeUtil.mMinute = minute;
                Log.e("ceshi", "onTimeChanged: hourOfDay = " + hourOfDay + ", " + minute);
            }
        });

        rootView.findViewById(R.id.cancelText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the sheet. TimeUtil fields already changed by the pickers
                // keep their new values, but setCustomTime is not called.
                bottomSheetDialog.dismiss();
            }
        });
        rootView.findViewById(R.id.saveText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                // Formats the current TimeUtil fields, converts them with getSelectertime and
                // stores the result as the custom time, then notifies the caller with code 1.
                TimeUtil.setCustomTime(TimeUtil.getSelectertime(TimeUtil.getStringTime()));
                if (viewClickListener != null)
                    viewClickListener.viewClick(1);
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Reports the user's choice: true for confirm, false for the privacy dialog's cancel button.
     */
    public interface ClickListener {
        void onClick(boolean isClick);
    }

    public static void showAddressDilaog(Context context, ClickListener clickListener) {
        AlertDialog finalAlertDialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit, null);
        EditText editText = view.findViewById(R.id.editText);
        // Pre-fills the field only when an address was stored earlier.
        if (!TextUtils.isEmpty(AddressUtil.getCustomAddress()))
            editText.setText(AddressUtil.getCustomAddress());

        // The 500 ms delay gives the dialog time to show before the keyboard is requested for the
        // field.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                //自动弹出键盘
                SoftKeyBoardUtil.showSoftInput(editText);
            }
        }, 500);

        finalAlertDialog.setView(view);
        view.findViewById(R.id.cancelBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalAlertDialog.dismiss();
            }
        });

        view.findViewById(R.id.sureBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finalAlertDialog.dismiss();
                // Stores whatever text is in the field, even empty text, and always reports true;
                // cancel reports nothing.
                AddressUtil.setCustomAddress(editText.getText().toString());
                if (clickListener != null)
                    clickListener.onClick(true);
            }
        });
        finalAlertDialog.show();
    }

    public static void showPrivacyDilaog(Activity context, ClickListener clickListener) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle("温馨提示");
        b.setMessage("若您不同意本隐私政策，很遗憾我们无法将为您服务");
        b.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        // The callback runs before dismiss. Closing the dialog with back or an
                        // outside tap runs neither button handler, so no result is reported.
                        if (clickListener != null) {
                            clickListener.onClick(true);
                        }
                        dialog.dismiss();
                    }
                });

        b.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        if (clickListener != null) {
                            clickListener.onClick(false);
                        }
                        dialog.dismiss();
                    }
                });
        b.show();

    }

}
