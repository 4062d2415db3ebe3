/*
 * Runs the home screen. It loads template data through WMUtil.initWMData, then wires the album,
 * camera and mine buttons plus six template tiles to onClick. Each tile stores a template tag in
 * WMData and opens CameraActivity, while the plain camera button opens it without changing the
 * stored tag. The album button checks storage permission first. A ChaPinFactory is built only when
 * the cached MAINPAGEWINDOWA_BOOL flag is set, and it is released in onDestroy.
 */
package com.syderia.camera.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.syderia.camera.R;
import com.syderia.camera.base.BaseActivity;
import com.syderia.camera.databinding.ActivityMainBinding;
import com.syderia.camera.util.ChaPinFactory;
import com.syderia.camera.util.CommonDataCacheUtils;
import com.syderia.camera.util.CommonDataKey;
import com.syderia.camera.util.PermissionUtil;
import com.syderia.camera.util.ToastUtil;
import com.syderia.camera.view.PermissionView;
import com.syderia.camera.wm.data.WMData;
import com.syderia.camera.wm.data.WMTag;
import com.syderia.camera.wm.data.WMUtil;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements View.OnClickListener {


    @Override
    protected void onDestroy() {
        // mCreateAdChaPinFactory stays null unless the flag was set during setup, so the check
        // skips the release in that case.
        super.onDestroy();
        if(mCreateAdChaPinFactory!=null){
            mCreateAdChaPinFactory.onDestroy();
        }
    }

    private  ChaPinFactory mCreateAdChaPinFactory;
    public static void jump(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityMainBinding initViewBinding() {
        return ActivityMainBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initContentView() {
        // Called before any listener is attached, so no click can reach WMData ahead of it.
        WMUtil.initWMData();


        viewBinding.albumBtn.setOnClickListener(this);
        viewBinding.takepicatueBtn.setOnClickListener(this);
        viewBinding.mineBtn.setOnClickListener(this);

        viewBinding.ivSy1.setOnClickListener(this);
        viewBinding.ivSy2.setOnClickListener(this);
        viewBinding.ivSy3.setOnClickListener(this);
        viewBinding.ivSy4.setOnClickListener(this);
        viewBinding.ivSy5.setOnClickListener(this);
        viewBinding.ivSy6.setOnClickListener(this);

        if(CommonDataCacheUtils.getData(CommonDataKey.MAINPAGEWINDOWA_BOOL,false)){
            mCreateAdChaPinFactory=new ChaPinFactory(MainActivity.this,1);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.albumBtn:
                jumpAlbumPage();
                break;
            case R.id.takepicatueBtn:
                // Leaves the template tag stored in WMData as it is.
                jumpCameraPage();
                break;
            case R.id.mineBtn:
                MineActivity.jump(MainActivity.this);
                break;
            // Each tile stores its template tag before opening the camera. ContentEditActivity
            // reads it back through WMData.getSelectWMTG.
            case R.id.iv_sy_1:
                WMData.setSelectWMTG(WMTag.Project);
                jumpCameraPage();
                break;
            case R.id.iv_sy_2:
                WMData.setSelectWMTG(WMTag.SeeAlso);
                jumpCameraPage();
                break;
            case R.id.iv_sy_3:
                WMData.setSelectWMTG(WMTag.Build);
                jumpCameraPage();
                break;
            case R.id.iv_sy_4:
                WMData.setSelectWMTG(WMTag.Punch);
                jumpCameraPage();
                break;
            case R.id.iv_sy_5:
                WMData.setSelectWMTG(WMTag.OnDuty);
                jumpCameraPage();
                break;
            case R.id.iv_sy_6:
                WMData.setSelectWMTG(WMTag.DutyRecord);
                jumpCameraPage();
                break;
            default:
                break;
        }
    }

    /**
     * Follows the same permission flow as CameraActivity.jumpAlbumPage, but both the granted path
     * and the already-held path open PictureEditActivity.
     */
    public void jumpAlbumPage() {
        if (PermissionUtil.lacksWriteStorePermissions(this)) {
            // The tip is raised before the system prompt and cleared only on grant. A denial shows
            // a toast and leaves the tip as it was set.
            viewBinding.permissionView.show(PermissionView.TYPE_WRITE_STORAGE);
            PermissionUtil.checkWriteStoragePermission(MainActivity.this, new PermissionUtil.CallBack() {
                @Override
                public void onCallBack(boolean isEnable) {
                    if (isEnable) {
                        viewBinding.permissionView.show(PermissionView.TYPE_HIDE);
                        PictureEditActivity.jump(MainActivity.this);
                    } else {
                        ToastUtil.showToast(R.string.Enable_storage_permission);
                    }
                }
            });
        } else {
            PictureEditActivity.jump(MainActivity.this);
        }
    }

    /**
     * Every entry to the camera, from the button or from a tile, goes through here.
     */
    public void jumpCameraPage() {
        CameraActivity.jump(MainActivity.this);
    }


}
