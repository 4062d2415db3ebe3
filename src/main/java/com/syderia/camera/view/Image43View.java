/*
 * Measures an image view as a portrait 3:4 box. The height follows the width by 4/3, unless the
 * parent caps the height lower, in which case the height takes that cap and the width is cut back
 * by 3/4.
 */
package com.syderia.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 3:4 竖图的 ImageView：高 = 宽 * 4 / 3，和相机拍出的竖向 4:3 照片一致。
 * If the parent cannot give that height, the height is kept and the width becomes height * 3 / 4.
 */
public class Image43View extends AppCompatImageView {

    public Image43View(Context context) {
        super(context);
    }

    public Image43View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Image43View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // Integer division truncates: a width of 1080 gives 1440, and a width of 1001 gives 1334
        // (4004 / 3).
        int height = width * 4 / 3;

        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int maxHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        // Under UNSPECIFIED the spec's size is no limit, so the 4/3 height stands. Example: width
        // 1080 with AT_MOST 1200 gives height 1200 and width 900.
        if (heightMode != View.MeasureSpec.UNSPECIFIED && height > maxHeight) {
            height = maxHeight;
            width = height * 3 / 4;
        }
        setMeasuredDimension(width, height);
    }
}
