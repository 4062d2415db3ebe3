/*
 * Attendance punch watermark tagged Punch: it inflates its layout into itself, passes root taps to
 * the listener as index 0, and shows a title, hour:minute on top, a date line with weekday and the
 * address. It has no optional title/content rows, so only the title depends on a stored entry.
 */
package com.syderia.camera.wm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.syderia.camera.data.db.WMEditInfoBean;
import com.syderia.camera.databinding.WmPunchviewBinding;
import com.syderia.camera.db.util.DBWMEditInfoUtil;
import com.syderia.camera.util.AddressUtil;
import com.syderia.camera.util.TimeUtil;
import com.syderia.camera.wm.data.WMTag;
import com.syderia.camera.wm.data.WMUtil;

/**
 * desc：打卡水印
 */
public class WMPunchView extends BaseWaterMarkView<WmPunchviewBinding> {

    public WMPunchView(Context context) {
        super(context);
    }

    public WMPunchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected WmPunchviewBinding initWMBinding() {
        return WmPunchviewBinding.inflate(LayoutInflater.from(getContext()), this,
                true);
    }

    @Override
    protected void initWMViewUI() {
        mWaterMarkTag = WMTag.Punch;
        // The listener is read on each tap, so one attached after construction is still called.
        viewBinding.wmRootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(viewClickListener != null){
                    viewClickListener.viewClick(0);
                }
            }
        });
    }

    @Override
    public void setWMData() {
        TimeUtil.initTime();
        String title = "考勤打卡";
        // If a stored entry exists, its content becomes the title as it is, even when empty.
        WMEditInfoBean wmEditInfoBean = DBWMEditInfoUtil.findItemData(WMUtil.getId(mWaterMarkTag, WMUtil.WMDATA_POSITION_TITLE));
        if (null != wmEditInfoBean) {
            title = wmEditInfoBean.content;
        }
        viewBinding.topTitleText.setText(title);
        // The time goes in the top line and year/month/day with mWeek in the date line, both taken
        // after initTime.
        viewBinding.topTimeText.setText(TimeUtil.getHourOfDay() + ":" + TimeUtil.getMinute());
        viewBinding.dateText.setText(TimeUtil.getYear() + "/" + TimeUtil.getMonth() + "/" + TimeUtil.getDay() + " " + TimeUtil.mWeek);
        viewBinding.addressText.setText(AddressUtil.getShowAddress());
    }
}
