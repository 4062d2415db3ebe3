/*
 * Project-record watermark tagged Project: the layout is inflated into this view, root taps go to
 * the click listener as index 0, and setWMData writes the title, date-time with weekday, address
 * and three optional rows. Lookups use an id built from mWaterMarkTag and a row position, so the
 * tag assigned in initWMViewUI is needed before setWMData, which the base constructor order
 * provides.
 */
package com.syderia.camera.wm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.syderia.camera.data.db.WMEditInfoBean;
import com.syderia.camera.databinding.WmProjectviewBinding;
import com.syderia.camera.db.util.DBWMEditInfoUtil;
import com.syderia.camera.util.AddressUtil;
import com.syderia.camera.util.TimeUtil;
import com.syderia.camera.wm.data.WMTag;
import com.syderia.camera.wm.data.WMUtil;

/**
 * desc：工程记录的水印
 */
public class WMProjectView extends BaseWaterMarkView<WmProjectviewBinding> {

    public WMProjectView(Context context) {
        super(context);
    }

    public WMProjectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected WmProjectviewBinding initWMBinding() {
        return WmProjectviewBinding.inflate(LayoutInflater.from(getContext()), this,
                true);
    }

    @Override
    protected void initWMViewUI() {
        mWaterMarkTag = WMTag.Project;
        // Checked on every tap, so a listener attached after construction still gets the call, and
        // a null one is skipped.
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
        String title = "工程记录";
        // An existing entry replaces the default title with its content, whether or not that
        // content is empty.
        WMEditInfoBean wmEditInfoBean = DBWMEditInfoUtil.findItemData(WMUtil.getId(mWaterMarkTag, WMUtil.WMDATA_POSITION_TITLE));
        if (null != wmEditInfoBean) {
            title = wmEditInfoBean.content;
        }
        viewBinding.titleText.setText(title);
        // Formatted as year/month/day hour:minute, then a space and TimeUtil.mWeek, all read after
        // initTime.
        viewBinding.dateText.setText(TimeUtil.getYear() + "/" + TimeUtil.getMonth() + "/" + TimeUtil.getDay() + " "
                + TimeUtil.getHourOfDay() + ":" + TimeUtil.getMinute() + " " + TimeUtil.mWeek);
        viewBinding.addressContentText.setText(AddressUtil.getShowAddress());
        //去显示信息内容栏目
        WMEditInfoBean qyBean = DBWMEditInfoUtil.findItemData(WMUtil.getId(mWaterMarkTag, WMUtil.WMDATA_POSITION_QY));
        // A row is hidden unless its entry is selected; selected rows with empty content show the
        // template default.
        setContent(viewBinding.qyLinear, viewBinding.qyTitleText, viewBinding.qyContentText, qyBean);
        WMEditInfoBean nrBean = DBWMEditInfoUtil.findItemData(WMUtil.getId(mWaterMarkTag, WMUtil.WMDATA_POSITION_NR));
        setContent(viewBinding.nrLinear, viewBinding.nrTitleText, viewBinding.nrContentText, nrBean);
        WMEditInfoBean remarkBean = DBWMEditInfoUtil.findItemData(WMUtil.getId(mWaterMarkTag, WMUtil.WMDATA_POSITION_REMARK));
        setContent(viewBinding.remarkLinear, viewBinding.remarkTitleText, viewBinding.remarkContentText,
                remarkBean);
    }
}
