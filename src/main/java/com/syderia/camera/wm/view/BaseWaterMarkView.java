/*
 * Abstract base for watermark templates that a subclass fills through three hooks, and that can be
 * captured as a padded bitmap. Each constructor runs the hooks in order: binding, then UI setup,
 * then data, so viewBinding and mWaterMarkTag exist by the time setWMData runs. setContent shows
 * or hides one title/content row from a stored edit entry.
 */
package com.syderia.camera.wm.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.syderia.camera.data.db.WMEditInfoBean;
import com.syderia.camera.myinterface.ViewClickListener;
import com.syderia.camera.wm.data.WMData;

/**
 * desc：所有水印模版的基类
 */
public abstract class BaseWaterMarkView<VB extends ViewBinding> extends FrameLayout {
    protected VB viewBinding;

    protected String mWaterMarkTag;

    /**
     * 点击view
     */
    protected ViewClickListener viewClickListener;

    public BaseWaterMarkView(Context context) {
        super(context);
        initView();
    }

    public BaseWaterMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BaseWaterMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Runs from inside the superclass constructor, so all three hooks execute before any subclass
     * field initializers; subclasses have to keep their state in the binding and the inherited
     * fields.
     */
    private void initView() {
        viewBinding = initWMBinding();
        initWMViewUI();
        setWMData();
    }

    /**
     * 对象转bitmap
     */
    public Bitmap getWaterMarkBitmap() {
        // Any exception during capture, including a missing drawing cache, makes this return null.
        // Example: a 300x100 view yields a 340x140 bitmap with the content drawn at x 20..320, y
        // 25..125, leaving 20 px left and right, 25 above and 15 below.
        try {
            destroyDrawingCache();
            setDrawingCacheEnabled(true);
            buildDrawingCache();
            Bitmap bitmap = Bitmap.createBitmap(getDrawingCache());
            if (bitmap == null) {
                return null;
            }
            Bitmap paddedBitmap = Bitmap.createBitmap(bitmap.getWidth() + 40, bitmap.getHeight() + 40,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(paddedBitmap);
            canvas.drawBitmap(bitmap, 20, 25, null);
            return paddedBitmap;
        } catch (Exception e) {
        }
        return null;
    }

    protected abstract VB initWMBinding();

    protected abstract void initWMViewUI();

    public abstract void setWMData();


    /**
     * 去显示信息内容栏目
     */
    protected void setContent(View qyLinear, TextView qyTitleText, TextView qyContentText,
                           WMEditInfoBean wmEditInfoBean) {
        // A missing entry only sets the default content text; the row's visibility and title text
        // are left as they were.
        if (null == wmEditInfoBean) {
            qyContentText.setText(WMData.getDefaultContent(mWaterMarkTag));
            return;
        }
        if (1 == wmEditInfoBean.select) {//是否选中
            qyLinear.setVisibility(View.VISIBLE);
            qyTitleText.setText(wmEditInfoBean.title);
            String content = wmEditInfoBean.content;
            if (TextUtils.isEmpty(content)) {
                content = WMData.getDefaultContent(mWaterMarkTag);
            }
            qyContentText.setText(content);
        } else { //不选中则不去显示这行
            qyLinear.setVisibility(View.GONE);
        }
    }

    public void setViewClickListener(ViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }
}
