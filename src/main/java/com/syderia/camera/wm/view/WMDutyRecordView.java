/*
 * Duty-record watermark tagged DutyRecord: the layout is inflated into this view, taps on its root
 * reach the click listener as index 0, and setWMData writes the title, date-time with weekday,
 * address and three optional rows. Each stored entry is found by an id built from mWaterMarkTag
 * and a row position, so the tag has to be set in initWMViewUI before setWMData reads it.
 */
package com.syderia.camera.wm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.syderia.camera.data.db.WMEditInfoBean;
import com.syderia.camera.databinding.WmDutyrecordviewBinding;
import com.syderia.camera.db.util.DBWMEditInfoUtil;
import com.syderia.camera.util.AddressUtil;
import com.syderia.camera.util.TimeUtil;
import com.syderia.camera.wm.data.WMTag;
import com.syderia.camera.wm.data.WMUtil;

/**
 * desc：执勤记录水印
 */
public class WMDutyRecordView extends BaseWaterMarkView<WmDutyrecordviewBinding> {

    public WMDutyRecordView(Context context) {
        super(context);
    }

    public WMDutyRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected WmDutyrecordviewBinding initWMBinding() {
        return WmDutyrecordviewBinding.inflate(LayoutInflater.from(getContext()), this,
                true);
    }

    @Override
    protected void initWMViewUI() {
        mWaterMarkTag = WMTag.DutyRecord;
        // The null check runs on each tap, so a listener set after construction is honoured, and
        // with none set taps do nothing.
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
        String title = "执勤记录";
        // If an entry exists, its content becomes the title as it is, even when empty.
        WMEditInfoBean wmEditInfoBean = DBWMEditInfoUtil.findItemData(WMUtil.getId(mWaterMarkTag, WMUtil.WMDATA_POSITION_TITLE));
        if (null != wmEditInfoBean) {
            title = wmEditInfoBean.content;
        }
        viewBinding.titleText.setText(title);
        // Same date-time pattern as the other row templates, plus a space and TimeUtil.mWeek at
        // the end, all read after initTime.
        viewBinding.dateText.setText(TimeUtil.getYear() + "/" + TimeUtil.getMonth() + "/" + TimeUtil.getDay() + " "
                + TimeUtil.getHourOfDay() + ":" + TimeUtil.getMinute() + " " + TimeUtil.mWeek);
        viewBinding.addressContentText.setText(AddressUtil.getShowAddress());
        //去显示信息内容栏目
        WMEditInfoBean qyBean = DBWMEditInfoUtil.findItemData(WMUtil.getId(mWaterMarkTag, WMUtil.WMDATA_POSITION_QY));
        // A row is shown only when its entry is selected; a missing entry just sets the default
        // content through setContent.
        setContent(viewBinding.qyLinear, viewBinding.qyTitleText, viewBinding.qyContentText, qyBean);
        WMEditInfoBean nrBean = DBWMEditInfoUtil.findItemData(WMUtil.getId(mWaterMarkTag, WMUtil.WMDATA_POSITION_NR));
        setContent(viewBinding.nrLinear, viewBinding.nrTitleText, viewBinding.nrContentText, nrBean);
        WMEditInfoBean remarkBean = DBWMEditInfoUtil.findItemData(WMUtil.getId(mWaterMarkTag, WMUtil.WMDATA_POSITION_REMARK));
        setContent(viewBinding.remarkLinear, viewBinding.remarkTitleText, viewBinding.remarkContentText,
                remarkBean);
    }
}
