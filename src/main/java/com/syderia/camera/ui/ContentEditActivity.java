/*
 * Edits one item of the currently selected template. It loads the WMEditInfoBean whose id
 * WMUtil.getId builds from the stored template tag and the position extra, fills the title and
 * content fields, and raises the keyboard after a delay. Every way out goes through
 * activityFinish: the back image, the complete button and the hardware back key. activityFinish
 * copies both fields into the bean and saves it before finishing.
 */
package com.syderia.camera.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.syderia.camera.R;
import com.syderia.camera.app.BaseApplication;
import com.syderia.camera.base.BaseActivity;
import com.syderia.camera.data.db.WMEditInfoBean;
import com.syderia.camera.databinding.ActivityContenteditBinding;
import com.syderia.camera.db.util.DBWMEditInfoUtil;
import com.syderia.camera.util.SoftKeyBoardUtil;
import com.syderia.camera.wm.data.WMData;
import com.syderia.camera.wm.data.WMUtil;

public class ContentEditActivity extends BaseActivity<ActivityContenteditBinding> implements View.OnClickListener {

    private int position;
    private WMEditInfoBean wmEditInfoBean;

    public static void jump(Context context, int position) {
        Intent intent = new Intent(context, ContentEditActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected ActivityContenteditBinding initViewBinding() {
        return ActivityContenteditBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initContentView() {

        // The field is still 0 here, so a launch without the extra edits position 0.
        position = getIntent().getIntExtra("position", position);
        String selectTG = WMData.getSelectWMTG();
        // When no item is stored for this id, the screen ends at once, and the early return keeps
        // the null bean from being used below.
        wmEditInfoBean = DBWMEditInfoUtil.findItemData(WMUtil.getId(selectTG, position));
        if (wmEditInfoBean == null) {
            finish();
            return;
        }
        viewBinding.titleEdit.setText(wmEditInfoBean.title);
        // An empty content leaves the field blank and only sets a hint. Saving without typing
        // therefore stores an empty string, not the hint text.
        if (TextUtils.isEmpty(wmEditInfoBean.content)) {
            // The address item hints the default address; every other item hints the template's
            // default content.
            if (wmEditInfoBean.position == WMUtil.WMDATA_POSITION_ADDRESS) {
                viewBinding.contentEdit.setHint(WMData.getDefaultAddress());
            } else {
                viewBinding.contentEdit.setHint(WMData.getDefaultContent(selectTG));
            }
        } else {
            viewBinding.contentEdit.setText(wmEditInfoBean.content);
        }

        viewBinding.backImg.setOnClickListener(this);
        viewBinding.completeBtn.setOnClickListener(this);
        // Tapping the list area hides the keyboard.
        viewBinding.recyclerView.setOnClickListener(this);

        // The title and address items keep their titles; all other items' titles can be edited.
        if (wmEditInfoBean.position != WMUtil.WMDATA_POSITION_TITLE && wmEditInfoBean.position != WMUtil.WMDATA_POSITION_ADDRESS) {
            viewBinding.titleEdit.setEnabled(true);
        } else {
            viewBinding.titleEdit.setEnabled(false);
        }

        // The keyboard is requested 500 ms later on the application-wide handler rather than at
        // once.
        BaseApplication.getContext().getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SoftKeyBoardUtil.showSoftInput(viewBinding.contentEdit);
            }
        }, 500);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImg:
            case R.id.completeBtn:
                activityFinish();
                break;
            case R.id.recyclerView:
                SoftKeyBoardUtil.hideSoftKeyBoard(v);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, so the default finish never skips the save.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 结束前保存编辑后的内容
     */
    private void activityFinish() {
        // Both fields are copied back even if unchanged. A disabled title field still holds the
        // original title, so title and address items keep their names.
        wmEditInfoBean.title = viewBinding.titleEdit.getText().toString();
        wmEditInfoBean.content = viewBinding.contentEdit.getText().toString();
        DBWMEditInfoUtil.saveItem(wmEditInfoBean);

        finish();
    }
}
