/*
 * Shows the XCPZ watermark. Its layout is inflated and attached here, and the view is tagged
 * WMTag.XCPZ with root clicks passed to any registered listener. setWMData writes a Chinese-style
 * date-time line and the current address from AddressUtil.
 */
package com.syderia.camera.wm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.syderia.camera.databinding.WmXcpzBinding;
import com.syderia.camera.util.AddressUtil;
import com.syderia.camera.util.TimeUtil;
import com.syderia.camera.wm.data.WMTag;

public class WMXCPZView extends BaseWaterMarkView<WmXcpzBinding> {
    public WMXCPZView(Context context) {
        super(context);
    }

    public WMXCPZView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected WmXcpzBinding initWMBinding() {
        return WmXcpzBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    protected void initWMViewUI() {
        mWaterMarkTag = WMTag.XCPZ;
        viewBinding.wmRootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewClickListener !=null){
                    viewClickListener.viewClick( 0);
                }
            }
        });
    }

    @Override
    public void setWMData() {
        TimeUtil.initTime();
        // Text is year年month月day日, a space, then hour:minute, with every getter read after
        // TimeUtil.initTime above.
        viewBinding.dateView.setText(TimeUtil.getYear()+"年"+TimeUtil.getMonth()+"月"+TimeUtil.getDay()+"日 "+
                TimeUtil.getHourOfDay()+":"+TimeUtil.getMinute());
        viewBinding.addressView.setText(AddressUtil.getShowAddress());
    }


}
