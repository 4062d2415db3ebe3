/*
 * Runs the capture screen. It hosts a CameraFragment for the preview and a WaterMarkFragment for
 * picking an overlay, and sends each registered view's click through onClick. Definition and flash
 * changes are first written to CameraSetUtil and CameraData, then notifyUi redraws both labels
 * from those stores. A photo passes through checkCameraPermission and then takePicature, which
 * blocks repeat presses until MyCamera answers and hands a non-null bitmap to PictureEditActivity
 * through the static CameraData.bitmap. onResume shows or hides the missing-camera-permission
 * banner each time the screen returns.
 */
package com.syderia.camera.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import com.syderia.camera.R;
import com.syderia.camera.base.BaseActivity;
import com.syderia.camera.databinding.ActivityCameraBinding;
import com.syderia.camera.myinterface.ViewClickListener;
import com.syderia.camera.ui.fragment.CameraFragment;
import com.syderia.camera.ui.fragment.WaterMarkFragment;
import com.syderia.camera.util.AddressUtil;
import com.syderia.camera.util.CameraSetUtil;
import com.syderia.camera.util.ChaPinFactory;
import com.syderia.camera.util.CommonDataCacheUtils;
import com.syderia.camera.util.CommonDataKey;
import com.syderia.camera.util.DialogUtil;
import com.syderia.camera.util.PermissionUtil;
import com.syderia.camera.util.ToastUtil;
import com.syderia.camera.util.camera.MyCamera;
import com.syderia.camera.view.PermissionView;
import com.syderia.camera.wm.data.CameraData;

/**
 * 拍照页面
 */

public class CameraActivity extends BaseActivity<ActivityCameraBinding> implements View.OnClickListener {

    private CameraFragment cameraFragment;
    private WaterMarkFragment waterMarkFragment;

    /**
     * Guards against double capture. It is false from the moment a shot is requested until
     * MyCamera's callback arrives, whether or not that callback brought a bitmap.
     */
    private boolean isEnableTake = true;

    public static void jump(Context context) {
        Intent intent = new Intent(context, CameraActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityCameraBinding initViewBinding() {
        return ActivityCameraBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initContentView() {
        viewBinding.backImg.setOnClickListener(this);
        viewBinding.gqLinear.setOnClickListener(this);
        viewBinding.flashLinear.setOnClickListener(this);
        viewBinding.switchLinear.setOnClickListener(this);
        viewBinding.albumLinear.setOnClickListener(this);
        viewBinding.watermarkLinear.setOnClickListener(this);
        viewBinding.takePictureLinear.setOnClickListener(this);
        viewBinding.timeLinear.setOnClickListener(this);
        viewBinding.addressLinear.setOnClickListener(this);
        viewBinding.noCameraPermissionLinear.setOnClickListener(this);

        // Both fragment references are kept as they are created, so the click handlers and the
        // watermark callback can call into them. Fragment commits are asynchronous, so the
        // fragments' views may not exist yet when initContentView returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.cameraFrame, cameraFragment = new CameraFragment()).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.waterMarkFrame, waterMarkFragment = new WaterMarkFragment()).commit();

        // Any click reported by the watermark panel, whatever its position, closes the panel and
        // has the camera fragment add its watermark view.
        waterMarkFragment.setViewClickListener(new ViewClickListener() {
            @Override
            public void viewClick(int position) {
                showWaterMark(false);
            }
        });

        // Fills the definition and flash labels from the stored settings before any click happens.
        notifyUi();

        // The ChaPinFactory is created only when the cached OTHERPAGEWINDOWB_BOOL flag is true.
        // Otherwise the field stays null and onDestroy skips it.
        if (CommonDataCacheUtils.getData(CommonDataKey.OTHERPAGEWINDOWB_BOOL,false)) {
            mCreateAdChaPinFactory = new ChaPinFactory(CameraActivity.this, 1);
        }
    }

    /**
     * The check runs on every resume, so a permission granted from system settings hides the
     * banner as soon as the user comes back, without a restart.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (PermissionUtil.lacksCameraPermissions(this)) {
            viewBinding.noCameraPermissionLinear.setVisibility(View.VISIBLE);
        } else {
            viewBinding.noCameraPermissionLinear.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImg:
                finish();
                break;
            // The stored value is changed first and then the labels are redrawn. notifyUi reads
            // the setting back rather than tracking it here.
            case R.id.gqLinear:
                CameraSetUtil.setDefinitionGQType();
                notifyUi();
                break;
            case R.id.flashLinear:
                cameraFragment.initCameraFlash();
                notifyUi();
                break;
            // Switching cameras changes no label, so notifyUi is not called.
            case R.id.switchLinear:
                cameraFragment.switchCamera();
                break;
            case R.id.albumLinear:
                jumpAlbumPage();
                break;
            case R.id.watermarkLinear:
                showWaterMark(true);
                break;
            case R.id.timeLinear:
                DialogUtil.showDatePickerDialog(CameraActivity.this, new ViewClickListener() {
                    @Override
                    public void viewClick(int position) {
                        // Once the date dialog reports back, the watermark view currently shown,
                        // if any, refreshes through setWMData.
                        if (cameraFragment.currentWMView != null) {
                            cameraFragment.currentWMView.setWMData();
                        }
                    }
                });
                break;
            case  R.id.addressLinear:
                AddressUtil.selectAddress(CameraActivity.this);
                break;
            // The shutter asks for permission and then shoots. The banner below only asks for
            // permission and takes no photo.
            case R.id.takePictureLinear:
                checkCameraPermission(true);
                break;
            case R.id.noCameraPermissionLinear:
                checkCameraPermission(false);
                break;
            default:
                break;
        }
    }

    /**
     * true shows the watermark picker. false hides it and has the camera fragment add its
     * watermark view, which is the path taken when the picker reports a click.
     */
    private void showWaterMark(boolean isShow) {
        if (isShow) {
            viewBinding.waterMarkFrame.setVisibility(View.VISIBLE);
            waterMarkFragment.show();
        } else {
            viewBinding.waterMarkFrame.setVisibility(View.GONE);
            cameraFragment.addWaterMarkView();
        }
    }

    /**
     * In both switches below, a value outside 0 to 2 falls into default and leaves the label's
     * current text unchanged.
     */
    public void notifyUi() {
        int quality = CameraSetUtil.getDefinitionGQType();
        switch (quality) {
            case 0:
                viewBinding.definition.setText("标清");
                break;
            case 1:
                viewBinding.definition.setText("高清");
                break;
            case 2:
                viewBinding.definition.setText("超清");
                break;
            default:
                break;
        }

        int flashType = CameraData.getFlashType();
        switch (flashType) {
            case 0:
                viewBinding.flashText.setText("闪光灯关");
                break;
            case 1:
                viewBinding.flashText.setText("闪光灯开");
                break;
            case 2:
                viewBinding.flashText.setText("手电筒开");
                break;
            default:
                break;
        }

    }

    /**
     * Opens the album of saved photos once storage permission is held or granted.
     */
    public void jumpAlbumPage() {
        if (PermissionUtil.lacksWriteStorePermissions(this)) {
            viewBinding.permissionView.show(PermissionView.TYPE_WRITE_STORAGE);
            // The tip is raised before the system prompt, so it is visible while the user decides.
            PermissionUtil.checkWriteStoragePermission(CameraActivity.this, new PermissionUtil.CallBack() {
                @Override
                public void onCallBack(boolean isEnable) {
                    if (isEnable) {
                        // The tip is hidden only on grant; a denial leaves the permission view as
                        // it was set before.
                        viewBinding.permissionView.show(PermissionView.TYPE_HIDE);
                        AlbumActivity.jump(CameraActivity.this);
                    } else {
                        ToastUtil.showToast(R.string.Enable_storage_permission);
                    }
                }
            });
        } else {
            AlbumActivity.jump(CameraActivity.this);
        }
    }

    /**
     * isTakeCamera is true for the shutter and false for the banner. On a denial a toast is shown
     * and the permission view stays at TYPE_CAMERA.
     */
    public void checkCameraPermission(boolean isTakeCamera) {
        if (PermissionUtil.lacksCameraPermissions(this)) {
            viewBinding.permissionView.show(PermissionView.TYPE_CAMERA);
            PermissionUtil.checkCameraPermission(CameraActivity.this, new PermissionUtil.CallBack() {
                @Override
                public void onCallBack(boolean isEnable) {
                    if (isEnable) {
                        viewBinding.permissionView.show(PermissionView.TYPE_HIDE);
                        if (isTakeCamera) {
                            takePicature();
                        }
                    } else {
                        ToastUtil.showToast(R.string.Enable_camera_permission);
                    }
                }
            });
        } else {
            if (isTakeCamera) {
                takePicature();
            }
        }
    }

    public void takePicature() {
        // A press while a capture is pending is dropped, not queued.
        if (!isEnableTake) {
            return;
        }
        isEnableTake = false;
        MyCamera.instance().takePicture(new MyCamera.TakePictureListener() {
            @Override
            public void callBack(Bitmap bitmap) {
                // The flag is reset before the bitmap is checked, so both a failure and a success
                // re-enable the shutter.
                isEnableTake = true;
                if (bitmap == null) {
                    ToastUtil.showToast("拍摄失败，请重新拍摄");
                } else {
                    // The bitmap is passed through the static CameraData.bitmap rather than the
                    // Intent, and it is left there after the jump.
                    CameraData.bitmap = bitmap;
                    PictureEditActivity.jump(CameraActivity.this);
                }
            }
        });
    }
    private  ChaPinFactory mCreateAdChaPinFactory;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the stored flash mode to 0 on exit, so the next CameraActivity starts with the
        // case-0 flash label.
        CameraData.setFlashType(0);
        if(mCreateAdChaPinFactory!=null){
            mCreateAdChaPinFactory.onDestroy();
        }
    }
}
