/*
 * Punch-record watermark tagged PunchRecord: it inflates its layout into itself, sends root taps
 * to the listener as index 0, and shows a title, the hour:minute on top, a date line with weekday
 * and the address. Unlike the row-based templates it has no title/content rows, so setContent is
 * not used here.
 */
package com.syderia.camera.wm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.syderia.camera.data.db.WMEditInfoBean;
import com.syderia.camera.databinding.WmPunchrecordviewBinding;
import com.syderia.camera.db.util.DBWMEditInfoUtil;
import com.syderia.camera.util.AddressUtil;
import com.syderia.camera.util.TimeUtil;
import com.syderia.camera.wm.data.WMTag;
import com.syderia.camera.wm.data.WMUtil;

/**
 * desc：打卡记录
 */
public class WMPunchRecordView extends BaseWaterMarkView<WmPunchrecordviewBinding> {

    public WMPunchRecordView(Context context) {
        super(context);
    }

    public WMPunchRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected WmPunchrecordviewBinding initWMBinding() {
        return WmPunchrecordviewBinding.inflate(LayoutInflater.from(getContext()), this
                , true);
    }

    @Override
    protected void initWMViewUI() {
        mWaterMarkTag = WMTag.PunchRecord;
        // Taps do nothing until a listener is set, and one set later is still honoured.
        viewBinding.wmRootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewClickListener != null) {
                    viewClickListener.viewClick(0);
                }
            }
        });
    }

    @Override
    public void setWMData() {
        TimeUtil.initTime();
        String title = "打卡记录";
        // An existing stored entry replaces the default title with its content, empty or not.
        WMEditInfoBean wmEditInfoBean = DBWMEditInfoUtil.findItemData(WMUtil.getId(mWaterMarkTag, WMUtil.WMDATA_POSITION_TITLE));
        if (null != wmEditInfoBean) {
            title = wmEditInfoBean.content;
        }
        viewBinding.topTitleText.setText(title);
        // Time and date are split: hour:minute goes in the top line, year/month/day plus mWeek
        // below it, both read after initTime.
        viewBinding.topTimeText.setText(TimeUtil.getHourOfDay() + ":" + TimeUtil.getMinute());
        viewBinding.dateText.setText(TimeUtil.getYear() + "/" + TimeUtil.getMonth() + "/" + TimeUtil.getDay() + " " + TimeUtil.mWeek);
        viewBinding.addressText.setText(AddressUtil.getShowAddress());
    }
}
