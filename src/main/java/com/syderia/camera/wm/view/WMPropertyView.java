/*
 * Property-inspection watermark tagged Property: it inflates its layout into itself, forwards root
 * taps to the click listener as index 0, and fills the title, date-time, address and three
 * optional rows. Entries are found by an id combining mWaterMarkTag and a row position, so the tag
 * set in initWMViewUI has to exist before setWMData, as the base constructor order guarantees.
 */
package com.syderia.camera.wm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.syderia.camera.data.db.WMEditInfoBean;
import com.syderia.camera.databinding.WmPropertyviewBinding;
import com.syderia.camera.db.util.DBWMEditInfoUtil;
import com.syderia.camera.util.AddressUtil;
import com.syderia.camera.util.TimeUtil;
import com.syderia.camera.wm.data.WMTag;
import com.syderia.camera.wm.data.WMUtil;

/**
 * desc：物业检查的水印
 */
public class WMPropertyView extends BaseWaterMarkView<WmPropertyviewBinding> {

    public WMPropertyView(Context context) {
        super(context);
    }

    public WMPropertyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected WmPropertyviewBinding initWMBinding() {
        return WmPropertyviewBinding.inflate(LayoutInflater.from(getContext()), this,
                true);
    }

    @Override
    protected void initWMViewUI() {
        mWaterMarkTag = WMTag.Property;
        // The listener is looked up at tap time, so one set later through setViewClickListener is
        // still called.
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
        // The default title is a prompt text; any stored entry replaces it with its content, even
        // an empty one.
        String title = "点击输入检查内容";
        WMEditInfoBean wmEditInfoBean = DBWMEditInfoUtil.findItemData(WMUtil.getId(mWaterMarkTag, WMUtil.WMDATA_POSITION_TITLE));
        if (null != wmEditInfoBean) {
            title = wmEditInfoBean.content;
        }
        viewBinding.titleText.setText(title);
        // Shown as year/month/day hour:minute with no weekday, read after initTime.
        viewBinding.dateText.setText(TimeUtil.getYear() + "/" + TimeUtil.getMonth() + "/" + TimeUtil.getDay() + " "
                + TimeUtil.getHourOfDay() + ":" + TimeUtil.getMinute());
        viewBinding.addressContentText.setText(AddressUtil.getShowAddress());
        //去显示信息内容栏目
        WMEditInfoBean qyBean = DBWMEditInfoUtil.findItemData(WMUtil.getId(mWaterMarkTag, WMUtil.WMDATA_POSITION_QY));
        // Rows appear only for selected entries; a missing entry leaves visibility unchanged and
        // only sets the default content.
        setContent(viewBinding.qyLinear, viewBinding.qyTitleText, viewBinding.qyContentText, qyBean);
        WMEditInfoBean nrBean = DBWMEditInfoUtil.findItemData(WMUtil.getId(mWaterMarkTag, WMUtil.WMDATA_POSITION_NR));
        setContent(viewBinding.nrLinear, viewBinding.nrTitleText, viewBinding.nrContentText, nrBean);
        WMEditInfoBean remarkBean = DBWMEditInfoUtil.findItemData(WMUtil.getId(mWaterMarkTag, WMUtil.WMDATA_POSITION_REMARK));
        setContent(viewBinding.remarkLinear, viewBinding.remarkTitleText, viewBinding.remarkContentText,
                remarkBean);
    }
}
