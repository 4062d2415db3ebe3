/*
 * Construction-progress watermark: it inflates its layout into itself, tags itself as Build,
 * forwards taps on the root to the click listener as index 0, and fills the title, date-time,
 * address and three optional rows. Stored entries are looked up by an id built from the tag and a
 * row position, so the tag set in initWMViewUI has to be in place before setWMData runs, which the
 * base constructor order ensures.
 */
package com.syderia.camera.wm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.syderia.camera.data.db.WMEditInfoBean;
import com.syderia.camera.databinding.WmBuildviewBinding;
import com.syderia.camera.db.util.DBWMEditInfoUtil;
import com.syderia.camera.util.AddressUtil;
import com.syderia.camera.util.TimeUtil;
import com.syderia.camera.wm.data.WMTag;
import com.syderia.camera.wm.data.WMUtil;

/**
 * desc：工程施工的水印
 */
public class WMBuildView extends BaseWaterMarkView<WmBuildviewBinding> {

    public WMBuildView(Context context) {
        super(context);
    }

    public WMBuildView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected WmBuildviewBinding initWMBinding() {
        return WmBuildviewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    protected void initWMViewUI() {
        mWaterMarkTag = WMTag.Build;
        // The listener is checked at tap time, so one set after construction through
        // setViewClickListener still receives the tap.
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
        String title = "工程施工进度";
        // A stored title replaces the default whenever the entry exists, even if its content is
        // empty; unlike the rows, no select flag is checked.
        WMEditInfoBean wmEditInfoBean = DBWMEditInfoUtil.findItemData(WMUtil.getId(mWaterMarkTag, WMUtil.WMDATA_POSITION_TITLE));
        if (null != wmEditInfoBean) {
            title = wmEditInfoBean.content;
        }
        viewBinding.titleText.setText(title);
        // Shown as year/month/day hour:minute with no weekday, joined from the TimeUtil getters
        // read after initTime.
        viewBinding.dateText.setText(TimeUtil.getYear() + "/" + TimeUtil.getMonth() + "/" + TimeUtil.getDay() + " "
                + TimeUtil.getHourOfDay() + ":" + TimeUtil.getMinute());
        viewBinding.addressContentText.setText(AddressUtil.getShowAddress());
        //去显示信息内容栏目
        WMEditInfoBean qyBean = DBWMEditInfoUtil.findItemData(WMUtil.getId(mWaterMarkTag, WMUtil.WMDATA_POSITION_QY));
        setContent(viewBinding.qyLinear, viewBinding.qyTitleText, viewBinding.qyContentText, qyBean);
        WMEditInfoBean nrBean = DBWMEditInfoUtil.findItemData(WMUtil.getId(mWaterMarkTag, WMUtil.WMDATA_POSITION_NR));
        setContent(viewBinding.nrLinear, viewBinding.nrTitleText, viewBinding.nrContentText, nrBean);
        WMEditInfoBean remarkBean = DBWMEditInfoUtil.findItemData(WMUtil.getId(mWaterMarkTag, WMUtil.WMDATA_POSITION_REMARK));
        setContent(viewBinding.remarkLinear, viewBinding.remarkTitleText, viewBinding.remarkContentText,
                remarkBean);
    }
}
