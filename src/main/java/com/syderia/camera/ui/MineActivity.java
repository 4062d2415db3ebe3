/*
 * Settings-style screen that shows the app version and opens fixed web pages for the
 * personal-info, SDK-sharing, privacy and user-agreement rows, or closes on back. Every row is
 * wired in initContentView to the one click handler, which dispatches on the clicked view's id.
 */
package com.syderia.camera.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.syderia.camera.R;
import com.syderia.camera.base.BaseActivity;
import com.syderia.camera.databinding.ActivityMineBinding;
import com.syderia.camera.util.StatusBarUtil;
import com.syderia.camera.util.VersionUtil;

public class MineActivity extends BaseActivity<ActivityMineBinding> implements View.OnClickListener {

    /**
     * Starts this screen from any Context; no FLAG_ACTIVITY_NEW_TASK is added, so a caller that is
     * not an Activity must supply its own task.
     */
    public static void jump(Context context){
        Intent intent = new Intent(context, MineActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityMineBinding initViewBinding() {
        return ActivityMineBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initContentView() {
        StatusBarUtil.initCommonWindowEmpty(this,false);
        viewBinding.backImg.setOnClickListener(this);
        viewBinding.persionInfoRel.setOnClickListener(this);
        viewBinding.sdkShareRel.setOnClickListener(this);
        viewBinding.privacyRel.setOnClickListener(this);
        viewBinding.userAgreementRel.setOnClickListener(this);
        viewBinding.clearCacheRel.setOnClickListener(this);
        viewBinding.versionText.setText(VersionUtil.versionName());
    }

    @Override
    public void onClick(View view) {
        // Each case opens one fixed page through WebViewActivity.jump; a registered view whose id
        // has no case passes through the switch with no effect.
        switch (view.getId()){
            case R.id.backImg:
                // Back only finishes, returning to the screen that started this one.
                finish();
                break;

            case R.id.persionInfoRel:
                WebViewActivity.jump(this,"http://infoa.example/permission/list/app.html");
                break;

            case R.id.sdkShareRel:
                WebViewActivity.jump(this,"http://infoa.example/SDKsharelist/all.html");
                break;

            case R.id.privacyRel:
                WebViewActivity.jump(this,"http://infob.example/privacy/app/vivo.html");
                break;

            case R.id.userAgreementRel:
                WebViewActivity.jump(this,"http://infob.example/agreement/app/vivo.html");
                break;
        }
    }
}
