/*
 * Blank watermark template: it inflates its layout into itself and sets the EMPTY tag, but
 * attaches no click handler and fills no data, so a listener set on it is never called.
 */
package com.syderia.camera.wm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.syderia.camera.databinding.WmEmptyBinding;
import com.syderia.camera.wm.data.WMTag;

/**
 * desc：空白水印模板
 */
public class WMEmptyView extends BaseWaterMarkView<WmEmptyBinding> {

    public WMEmptyView(Context context) {
        super(context);
    }

    public WMEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected WmEmptyBinding initWMBinding() {
        return WmEmptyBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    protected void initWMViewUI() {
        mWaterMarkTag = WMTag.EMPTY;
    }

    @Override
    public void setWMData() {
    }
}
