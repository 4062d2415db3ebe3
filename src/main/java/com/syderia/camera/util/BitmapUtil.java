package com.syderia.camera.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Bitmap helpers; each returns a new bitmap except in the unchanged cases of rotateBitmap.
 */
public class BitmapUtil {

    /**
     * 旋转图片
     * Turns the bitmap clockwise by degrees into a new bitmap. A null bitmap, or an angle that is
     * a whole turn (0, 360, -360 ...), returns the same object.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        // Java keeps the sign in %, so -720 % 360 is 0 and also counts as a whole turn; 450 is
        // rotated like 90.
        if (bitmap == null || degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // A quarter turn swaps the sides: 400x300 becomes 300x400. The source bitmap is left
        // unchanged.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 把 View 当前显示的内容画成 Bitmap（透明底）
     * A view that has not been laid out yet is measured and laid out from its layout params
     * first. Returns null for a null view or one that still has no size.
     */
    public static Bitmap getViewCacheBitmap(View view) {
        if (view == null) {
            return null;
        }
        // A view that already has a size is drawn as it is, without being measured again.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            measureAndLayout(view);
        }
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        // 4 bytes a pixel: a 1080x1920 view takes about 8.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw 从 View 自己的左上角开始画，与它在父布局中的位置无关
        view.draw(canvas);
        return bitmap;
    }

    private static void measureAndLayout(View view) {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        int maxWidth = metrics.widthPixels;
        int maxHeight = metrics.heightPixels;
        // match_parent 取父布局的大小（父布局也没布局时取屏幕大小）
        if (view.getParent() instanceof View) {
            View parent = (View) view.getParent();
            if (parent.getWidth() > 0) {
                maxWidth = parent.getWidth();
            }
            if (parent.getHeight() > 0) {
                maxHeight = parent.getHeight();
            }
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int lpWidth = lp != null ? lp.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        int lpHeight = lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        view.measure(makeMeasureSpec(lpWidth, maxWidth), makeMeasureSpec(lpHeight, maxHeight));
        // Placed at 0,0 of its own frame; only the size matters for drawing.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    private static int makeMeasureSpec(int lpSize, int maxSize) {
        // Non-negative values are sizes in pixels; MATCH_PARENT and WRAP_CONTENT are negative
        // constants.
        if (lpSize >= 0) {
            // 固定大小
            return View.MeasureSpec.makeMeasureSpec(lpSize, View.MeasureSpec.EXACTLY);
        } else if (lpSize == ViewGroup.LayoutParams.MATCH_PARENT) {
            return View.MeasureSpec.makeMeasureSpec(maxSize, View.MeasureSpec.EXACTLY);
        }
        // wrap_content
        return View.MeasureSpec.makeMeasureSpec(maxSize, View.MeasureSpec.AT_MOST);
    }
}
