/*
 * Shows a square focus marker centered on a touch point: setSurfaceXY positions the view, keeps
 * that position through RelativeLayout margins, then runs a short scale animation by delayed posts
 * and hides the view.
 */
package com.syderia.camera.util.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.syderia.camera.R;

public class MyCameraFocus extends AppCompatImageView {

    public MyCameraFocus(Context context) {
        super(context);
    }

    public MyCameraFocus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSurfaceXY(float x, float y) {
        setVisibility(View.VISIBLE);
        // width / 2 is integer division, so an odd side such as 61 gives half 30 and a 60-pixel
        // box.
        int width = getContext().getResources().getDimensionPixelSize(R.dimen.cameraFocus_width);
        int left = (int) (x - width / 2);
        int top = (int) (y - width / 2);
        int right = (int) (x + width / 2);
        int bottom = (int) (y + width / 2);
        layout(left, top, right, bottom);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, width);
        // Margins copy the bounds just laid out so the position survives the parent's next layout
        // pass.
        lp.setMargins(getLeft(), getTop(), 0, 0);
        setLayoutParams(lp);
        // Timeline from the call: scale 0.5 at 50 ms, 0.8 at 200 ms, full size at 400 ms, hidden
        // at 1000 ms.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setScale(0.5f);
            }
        }, 50);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setScale(0.8f);
            }
        }, 200);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setScale(1.0f);
            }
        }, 400);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setVisibility(View.GONE);
            }
        }, 1000);
    }

    private void setScale(float size) {
        setScaleX(size);
        setScaleY(size);
    }

}
