/*
 * Builds the red watermark overlay. initWMBinding inflates its layout attached to this view.
 * initWMViewUI tags the view as WMTag.Red and passes root clicks to the shared listener. setWMData
 * fills the time, date and address fields from TimeUtil and AddressUtil, re-reading them on every
 * call.
 */
package com.syderia.camera.wm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.syderia.camera.databinding.WmRedviewBinding;
import com.syderia.camera.util.AddressUtil;
import com.syderia.camera.util.TimeUtil;
import com.syderia.camera.wm.data.WMTag;

public class WMRedView extends BaseWaterMarkView<WmRedviewBinding> {
    public WMRedView(Context context) {
        super(context);
    }

    public WMRedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected WmRedviewBinding initWMBinding() {
        return WmRedviewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    protected void initWMViewUI() {
        mWaterMarkTag = WMTag.Red;
        viewBinding.wmRootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are dropped while no listener has been set.
                if (viewClickListener !=null){
                    viewClickListener.viewClick( 0);
                }
            }
        });
    }

    @Override
    public void setWMData() {
        TimeUtil.initTime();
        //设置水印数据
        viewBinding.topTimeText.setText(TimeUtil.getHourOfDay()+":"+TimeUtil.getMinute());
        // The date line is year-month-day, a space, then the weekday string held in
        // TimeUtil.mWeek.
        viewBinding.dateText.setText(TimeUtil.getYear()+"-"+TimeUtil.getMonth()+"-"+TimeUtil.getDay()+" "+TimeUtil.mWeek);
        viewBinding.addressText.setText(AddressUtil.getShowAddress());
    }

}
