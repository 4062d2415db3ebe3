/*
 * Lets the user stamp a watermark on a photo and save the combined image. The photo comes from
 * CameraData.bitmap, which the camera leaves behind and which is rotated by the camera's picture
 * angle, or from a document picker when there is none. The watermark view for the selected
 * template is rebuilt on every resume and whenever the watermark picker closes, then aligned left
 * or centred according to WMType. Saving first checks storage permission. It then snapshots the
 * watermark layer and the optional on-site badge on the UI thread. Finally it hands them with the
 * photo to PictureUtil.createWorks on a worker thread and closes the screen.
 */
package com.syderia.camera.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.syderia.camera.R;
import com.syderia.camera.base.BaseActivity;
import com.syderia.camera.databinding.ActivityPictureeditBinding;
import com.syderia.camera.myinterface.ViewClickListener;
import com.syderia.camera.ui.fragment.WaterMarkFragment;
import com.syderia.camera.util.AddressUtil;
import com.syderia.camera.util.BitmapUtil;
import com.syderia.camera.util.ChaPinFactory;
import com.syderia.camera.util.CommonDataCacheUtils;
import com.syderia.camera.util.CommonDataKey;
import com.syderia.camera.util.DialogUtil;
import com.syderia.camera.util.PermissionUtil;
import com.syderia.camera.util.PictureUtil;
import com.syderia.camera.util.ToastUtil;
import com.syderia.camera.util.camera.MyCamera;
import com.syderia.camera.view.PermissionView;
import com.syderia.camera.wm.data.CameraData;
import com.syderia.camera.wm.data.WMData;
import com.syderia.camera.wm.data.WMType;
import com.syderia.camera.wm.data.WMViewUtil;
import com.syderia.camera.wm.view.BaseWaterMarkView;

public class PictureEditActivity extends BaseActivity<ActivityPictureeditBinding> implements View.OnClickListener {

    /**
     * Photo being edited; null until taken from CameraData or read from the picker, and saveBitmap
     * does nothing while it stays null.
     */
    private Bitmap bitmap;

    private WaterMarkFragment waterMarkFragment;
    /**
     * Watermark view now inside waterMarkFrameLayout; replaced by each addWaterMarkView call and
     * refreshed after a date is picked.
     */
    public BaseWaterMarkView currentWMView;

    /**
     * Created only when the cached OTHERPAGEWINDOWC_BOOL flag is true, which is why onDestroy
     * checks it for null.
     */
    private ChaPinFactory mCreateAdChaPinFactory;

    public static void jump(Context context){
        Intent intent = new Intent(context, PictureEditActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityPictureeditBinding initViewBinding() {
        return ActivityPictureeditBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initContentView() {
        if(CameraData.bitmap != null){
            // 对位图进行旋转，以调整图像的方向
            bitmap = BitmapUtil.rotateBitmap(CameraData.bitmap,MyCamera.instance().getPictureAngle());
        }
        // Cleared after reading so the static field no longer holds the bitmap and a later opening
        // of this screen cannot pick up the same photo.
        CameraData.bitmap = null;

        viewBinding.deleteLinear.setOnClickListener(this);
        viewBinding.watermarkLinear.setOnClickListener(this);
        viewBinding.saveLinear.setOnClickListener(this);
        viewBinding.timeLinear.setOnClickListener(this);
        viewBinding.addressLinear.setOnClickListener(this);

        // The fragment is assigned inside the replace call so the listener below can be set on
        // that same instance at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.waterMarkFrame,waterMarkFragment = new WaterMarkFragment()).commit();
        waterMarkFragment.setViewClickListener(new ViewClickListener() {
            @Override
            public void viewClick(int index) {
                // Any selection in the picker hides it and rebuilds the watermark view, so the
                // chosen style shows immediately.
                showWaterMark(false);
            }
        });

        // With no camera photo the gallery picker opens, and the photo arrives later in
        // onActivityResult.
        if(bitmap == null){
            pickImageFromGallery();
        }else{
            showImage();
        }


        if(CommonDataCacheUtils.getData(CommonDataKey.OTHERPAGEWINDOWC_BOOL,false)){
            // 创建插屏广告对象
            mCreateAdChaPinFactory = new ChaPinFactory(this,1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding here also covers the return from WMEditActivity, so edits made there are
        // drawn when this screen is back on top.
        addWaterMarkView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.addressLinear:
                AddressUtil.selectAddress(PictureEditActivity.this);
                break;

            case R.id.deleteLinear:
                finish();
                break;

            case R.id.watermarkLinear:
                showWaterMark(true);
                break;

            case R.id.saveLinear:
                takeCamera();
                break;

            case R.id.timeLinear:
                DialogUtil.showDatePickerDialog(PictureEditActivity.this, new ViewClickListener() {
                    @Override
                    public void viewClick(int index) {
                        // The date dialog's callback only refreshes the current view's data; with
                        // no view yet there is nothing to update.
                        if(currentWMView != null){
                            currentWMView.setWMData();
                        }
                    }
                });
                break;
        }
    }

    /**
     * Entry point for saving: when write-storage permission is missing, a permission notice is
     * shown and the save runs only if the request is granted; otherwise saveBitmap runs at once.
     */
    public void takeCamera(){
        if (PermissionUtil.lacksWriteStorePermissions(PictureEditActivity.this)){
            viewBinding.permissionView.show(PermissionView.TYPE_WRITE_STORAGE);
            PermissionUtil.checkWriteStoragePermission(PictureEditActivity.this, new PermissionUtil.CallBack() {
                @Override
                public void onCallBack(boolean granted) {
                    if(granted){
                        viewBinding.permissionView.show(PermissionView.TYPE_HIDE);
                        saveBitmap();
                    }else{
                        // On denial nothing is saved; a toast asks the user to enable storage
                        // permission.
                        ToastUtil.showToast(R.string.Enable_storage_permission);
                    }
                }
            });
        }else{
            saveBitmap();
        }
    }

    private void saveBitmap(){
        // Without a loaded image nothing is saved.
        if(bitmap == null){return;}
        viewBinding.progressRel.setVisibility(View.VISIBLE);

        // View snapshots are taken here on the UI thread, before the worker starts, so that only
        // finished bitmaps cross to the background thread.
        Bitmap waterMarkBitmap = BitmapUtil.getViewCacheBitmap(viewBinding.waterMarkFrameLayout);
        Bitmap finalXcpzBitmap;
        // The on-site badge is captured only when WMType reports it as shown; null passed to
        // createWorks means there is no badge.
        if(WMType.showXCPZView()){
            finalXcpzBitmap = BitmapUtil.getViewCacheBitmap(viewBinding.xianchangpaizhaoImg);
        }else{
            // Assigned exactly once on each branch, so the variable is effectively final and the
            // Runnable below may capture it.
            finalXcpzBitmap = null;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Composing and writing the image runs off the main thread; the last argument
                // tells it whether the watermark is centred, the same test addWaterMarkView uses
                // for the layout.
                PictureUtil.createWorks(bitmap,waterMarkBitmap,finalXcpzBitmap,WMType.isCenterWMView());
                // Toast, spinner and finish touch views and the activity, so they are posted back
                // to the UI thread after the work ends.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast("照片保存成功");
                        viewBinding.progressRel.setVisibility(View.GONE);
                        finish();
                    }
                });
            }
        }).start();
    }

    private void showWaterMark(boolean show){
        if(show){
            viewBinding.waterMarkFrame.setVisibility(View.VISIBLE);
            // Showing only makes the frame visible and lets the fragment refresh itself; the
            // watermark view is rebuilt only when the picker hides.
            waterMarkFragment.show();
        }else{
            viewBinding.waterMarkFrame.setVisibility(View.GONE);
            addWaterMarkView();
        }
    }

    /**
     * Rebuilds the watermark from the selected template tag: badge visibility is updated, a fresh
     * view replaces the old one, and the frame's horizontal rule is swapped. A tap on the view
     * opens WMEditActivity for editing.
     */
    public void addWaterMarkView(){
        initXiangchangPaiZhao();

        String selectWMTG = WMData.getSelectWMTG();
        currentWMView = WMViewUtil.getWMCurrentView(this, selectWMTG);
        currentWMView.setViewClickListener(new ViewClickListener() {
            @Override
            public void viewClick(int index) {
                //进入修改
                WMEditActivity.jump(PictureEditActivity.this);
            }
        });
        // Removing the old view first keeps exactly one watermark in the frame; without it every
        // resume would stack another copy.
        viewBinding.waterMarkFrameLayout.removeAllViews();
        viewBinding.waterMarkFrameLayout.addView(currentWMView);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBinding.waterMarkFrameLayout.getLayoutParams();
        // Each branch removes the other branch's rule before adding its own, so switching between
        // centred and left templates never leaves both rules on the frame.
        if(WMType.isCenterWMView()){
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }else{
            layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }
        // Assigning the params back makes the layout pick up the changed rules.
        viewBinding.waterMarkFrameLayout.setLayoutParams(layoutParams);
    }

    /**
     * Badge visibility follows WMType.showXCPZView(), the same check saveBitmap uses to decide
     * whether to capture the badge.
     */
    public void initXiangchangPaiZhao(){
        if(WMType.showXCPZView()){
            viewBinding.xianchangpaizhaoImg.setVisibility(View.VISIBLE);
        }else{
            viewBinding.xianchangpaizhaoImg.setVisibility(View.GONE);
        }
    }

    //跳转相册
    private static final int PICK_IMAGE_REQUEST = 1;
    /**
     * ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE and an image MIME type lets the user choose any
     * openable image; the answer returns under PICK_IMAGE_REQUEST.
     */
    private void pickImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PICK_IMAGE_REQUEST) {
            // Cancelling the picker closes the screen, since there is no photo to edit; other
            // result codes, or OK with null data, leave the screen open with no image.
            if (resultCode == RESULT_CANCELED) {
                finish();
            }else if (resultCode == RESULT_OK && data != null) {
                Uri selectedImageUri = data.getData();
                try {
                    // Decodes the chosen image at full size on the main thread; any exception from
                    // reading it is handled below.
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);
                    showImage();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Nothing to edit, as after a cancel.
                    ToastUtil.showToast("图片读取失败");
                    finish();
                }
            }
        }
    }

    /**
     * The null check leaves the image view empty when no photo was loaded.
     */
    private void showImage(){
        if(bitmap != null){
            viewBinding.image.setImageBitmap(bitmap); // 在ImageView中显示图片
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The ad object exists only if the flag was set at startup, so it is released only then.
        if(mCreateAdChaPinFactory != null){
            mCreateAdChaPinFactory.onDestroy();
        }
    }
}
