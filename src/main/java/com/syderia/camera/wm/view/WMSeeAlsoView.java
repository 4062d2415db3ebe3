/*
 * Renders the see-also watermark. After inflating its layout and tagging itself WMTag.SeeAlso, it
 * fills a title, a date-time line and the address. It also fills three sections, area, content and
 * remark, from saved edit records. Each record is looked up by an id that WMUtil.getId builds from
 * mWaterMarkTag and a field position, so initWMViewUI must set the tag before setWMData runs.
 */
package com.syderia.camera.wm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.syderia.camera.data.db.WMEditInfoBean;
import com.syderia.camera.databinding.WmSeealsoviewBinding;
import com.syderia.camera.db.util.DBWMEditInfoUtil;
import com.syderia.camera.util.AddressUtil;
import com.syderia.camera.util.TimeUtil;
import com.syderia.camera.wm.data.WMTag;
import com.syderia.camera.wm.data.WMUtil;

public class WMSeeAlsoView extends BaseWaterMarkView<WmSeealsoviewBinding> {
    public WMSeeAlsoView(Context context) {
        super(context);
    }

    public WMSeeAlsoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected WmSeealsoviewBinding initWMBinding() {
        return WmSeealsoviewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    protected void initWMViewUI() {
        mWaterMarkTag = WMTag.SeeAlso;
        viewBinding.wmRootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are ignored while no listener is set.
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
        //标题
        WMEditInfoBean titleItemData =  DBWMEditInfoUtil.findItemData(WMUtil.getId(mWaterMarkTag, WMUtil.WMDATA_POSITION_TITLE));
        // Default title, kept only when no edit record is stored for the title position; a found
        // record replaces it with its content field as stored.
        String titleStr = "物业巡检";
        if (titleItemData!=null){
            titleStr = titleItemData.content;
        }
        viewBinding.titleText.setText(titleStr);
        // The line is year/month/day, a space, hour:minute, a space, then the weekday string from
        // TimeUtil.mWeek, all read after TimeUtil.initTime above.
        viewBinding.dateText.setText(TimeUtil.getYear()+"/"+TimeUtil.getMonth()+"/"+
                TimeUtil.getDay()+" "+TimeUtil.getHourOfDay()+":"+TimeUtil.getMinute()+" "+TimeUtil.mWeek);
        viewBinding.addressContentText.setText(AddressUtil.getShowAddress());
        //区域
        WMEditInfoBean qyItemData =  DBWMEditInfoUtil.findItemData(WMUtil.getId(mWaterMarkTag, WMUtil.WMDATA_POSITION_QY));
        // Each section's record is handed to setContent as found, possibly null, along with that
        // section's row container and its title and content views.
        setContent(viewBinding.qyLinear,viewBinding.qyTitleText,viewBinding.qyContentText,qyItemData);
        //内容
        WMEditInfoBean nrItemData =  DBWMEditInfoUtil.findItemData(WMUtil.getId(mWaterMarkTag, WMUtil.WMDATA_POSITION_NR));
        setContent(viewBinding.nrLinear,viewBinding.nrTitleText,viewBinding.nrContentText,nrItemData);
        //备注
        WMEditInfoBean remarkItemData =  DBWMEditInfoUtil.findItemData(WMUtil.getId(mWaterMarkTag, WMUtil.WMDATA_POSITION_REMARK));
        setContent(viewBinding.remarkLinear,viewBinding.remarkTitleText,viewBinding.remarkContentText,remarkItemData);
    }


}
