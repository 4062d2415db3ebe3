package com.syderia.camera.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.syderia.camera.app.BaseApplication;
import com.syderia.camera.db.util.DBALbumUtil;
import com.syderia.camera.util.camera.CameraFileManager;

/**
 * 合成并保存作品（照片 + 水印）
 */
public class PictureUtil {

    /**
     * Margin, in dp, between the watermark and the photo's left and bottom edges in the editor
     * (activity_pictureedit: waterMarkFrameLayout has layout_marginLeft and layout_marginBottom of
     * this size and sits on the image's bottom). Change both together.
     */
    public static final int WATER_MARK_MARGIN_DP = 10;

    /**
     * Draws the overlays onto a copy of the photo where the editor shows them, saves the copy as
     * a JPEG in the gallery, records it in the album table and tells the media store. Runs on a
     * worker thread; the photo itself is left untouched.
     *
     * The editor shows the photo at the screen's width, so every on-screen size is multiplied by
     * photo width / screen width. Example: a 1080 px wide photo on a 360 px wide screen: a
     * 200x60 watermark becomes 600x180.
     *
     * @param photo     照片
     * @param waterMark 水印截图（waterMarkFrameLayout），可为 null
     * @param xcpz      现场拍照图标截图，可为 null
     * @param isCenter  水印居中，否则靠左
     * @return 保存后的路径，失败为 null
     */
    public static String createWorks(Bitmap photo, Bitmap waterMark, Bitmap xcpz, boolean isCenter) {
        if (photo == null) {
            return null;
        }
        // Drawing needs a mutable bitmap, and copying leaves the caller's photo unchanged. A
        // failed copy gives null, which is handled like a missing photo.
        Bitmap works = photo.copy(Bitmap.Config.ARGB_8888, true);
        if (works == null) {
            return null;
        }
        int photoWidth = works.getWidth();
        int photoHeight = works.getHeight();

        int screenWidth = ScreenUtil.getWidth();
        // Before the screen has a width, on-screen sizes are drawn unscaled.
        float scale = screenWidth > 0 ? photoWidth / (float) screenWidth : 1f;
        float density = BaseApplication.getContext().getResources().getDisplayMetrics().density;
        // Example: 10 dp at density 3 with a scale of 3 gives a 90 px margin on the photo.
        float margin = WATER_MARK_MARGIN_DP * density * scale;

        Canvas canvas = new Canvas(works);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        // 水印的上边，没有水印时就是底边距的位置（现场拍照图标在它上面）
        float waterMarkTop = photoHeight - margin;
        if (waterMark != null) {
            float width = waterMark.getWidth() * scale;
            float height = waterMark.getHeight() * scale;
            float left = isCenter ? (photoWidth - width) / 2f : margin;
            // The watermark's bottom edge sits margin above the photo's bottom, matching
            // layout_marginBottom in the editor.
            float top = photoHeight - margin - height;
            canvas.drawBitmap(waterMark, null, new RectF(left, top, left + width, top + height), paint);
            waterMarkTop = top;
        }

        // 现场拍照图标：水平居中，紧贴在水印上方
        if (xcpz != null) {
            float width = xcpz.getWidth() * scale;
            float height = xcpz.getHeight() * scale;
            float left = (photoWidth - width) / 2f;
            // With no watermark, the icon's bottom edge sits margin above the photo's bottom.
            float top = waterMarkTop - height;
            canvas.drawBitmap(xcpz, null, new RectF(left, top, left + width, top + height), paint);
        }

        // 保存到相册；getWorkPicturePath 本身不通知媒体库
        String path = CameraFileManager.getWorkPicturePath(works);
        // A null path means saving failed, and then nothing is recorded or announced.
        if (path != null) {
            DBALbumUtil.savePicture(path);
            AlbumNotifyUtil.notifyAlbum(path, photoWidth, photoHeight);
        }
        // Recycled only after saving has read the pixels. The media store call uses the size that
        // was read earlier.
        works.recycle();
        return path;
    }
}
