/*
 * Patrol watermark tagged OnDuty: it inflates its layout into itself, passes root taps to the
 * click listener as index 0, and fills the title, date-time with weekday, address and three
 * optional rows. Every stored entry is fetched by an id made from mWaterMarkTag and a row
 * position, which is why the tag is assigned in initWMViewUI, ahead of setWMData in the base
 * constructor order.
 */
package com.syderia.camera.wm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.syderia.camera.data.db.WMEditInfoBean;
import com.syderia.camera.databinding.WmOndutyviewBinding;
import com.syderia.camera.db.util.DBWMEditInfoUtil;
import com.syderia.camera.util.AddressUtil;
import com.syderia.camera.util.TimeUtil;
import com.syderia.camera.wm.data.WMTag;
import com.syderia.camera.wm.data.WMUtil;

/**
 * desc：执勤巡逻的水印
 */
public class WMOnDutyView extends BaseWaterMarkView<WmOndutyviewBinding> {

    public WMOnDutyView(Context context) {
        super(context);
    }

    public WMOnDutyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected WmOndutyviewBinding initWMBinding() {
        return WmOndutyviewBinding.inflate(LayoutInflater.from(getContext()), this,
                true);
    }

    @Override
    protected void initWMViewUI() {
        mWaterMarkTag = WMTag.OnDuty;
        // The listener is read when the tap happens, so setting it later through
        // setViewClickListener still takes effect.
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
        String title = "执勤巡逻";
        // When a stored title entry exists, its content is used unchanged, even if empty; no
        // select flag applies here.
        WMEditInfoBean wmEditInfoBean = DBWMEditInfoUtil.findItemData(WMUtil.getId(mWaterMarkTag, WMUtil.WMDATA_POSITION_TITLE));
        if (null != wmEditInfoBean) {
            title = wmEditInfoBean.content;
        }
        viewBinding.titleText.setText(title);
        // Built as year/month/day hour:minute followed by a space and TimeUtil.mWeek, after
        // initTime has run.
        viewBinding.dateText.setText(TimeUtil.getYear() + "/" + TimeUtil.getMonth() + "/" + TimeUtil.getDay() + " "
                + TimeUtil.getHourOfDay() + ":" + TimeUtil.getMinute() + " " + TimeUtil.mWeek);
        viewBinding.addressContentText.setText(AddressUtil.getShowAddress());
        //去显示信息内容栏目
        WMEditInfoBean qyBean = DBWMEditInfoUtil.findItemData(WMUtil.getId(mWaterMarkTag, WMUtil.WMDATA_POSITION_QY));
        // Each of the three rows becomes visible only if its entry is selected; empty selected
        // content falls back to the template default.
        setContent(viewBinding.qyLinear, viewBinding.qyTitleText, viewBinding.qyContentText, qyBean);
        WMEditInfoBean nrBean = DBWMEditInfoUtil.findItemData(WMUtil.getId(mWaterMarkTag, WMUtil.WMDATA_POSITION_NR));
        setContent(viewBinding.nrLinear, viewBinding.nrTitleText, viewBinding.nrContentText, nrBean);
        WMEditInfoBean remarkBean = DBWMEditInfoUtil.findItemData(WMUtil.getId(mWaterMarkTag, WMUtil.WMDATA_POSITION_REMARK));
        setContent(viewBinding.remarkLinear, viewBinding.remarkTitleText, viewBinding.remarkContentText,
                remarkBean);
    }
}
