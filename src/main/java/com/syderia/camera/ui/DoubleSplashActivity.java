/*
 * Shows a full-screen opening ad. A loading GIF plays until KaipingFactory reports the ad loaded,
 * and either a load failure or the ad's end leaves through goToMainActivity. The type extra
 * decides where that exit goes: 0, which is also the default, opens MainActivity before finishing,
 * while any other value just finishes. openSplashAd adds FLAG_ACTIVITY_NEW_TASK so it can start
 * from a context that is not an activity.
 */
package com.syderia.camera.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.syderia.camera.R;
import com.syderia.camera.base.BaseActivity;
import com.syderia.camera.databinding.ActivitySplashBinding;
import com.syderia.camera.util.KaipingFactory;

public class DoubleSplashActivity extends BaseActivity<ActivitySplashBinding> {
	
	private KaipingFactory kaipingFactory;
	@Override
	protected ActivitySplashBinding initViewBinding() {
		return ActivitySplashBinding.inflate(LayoutInflater.from(this));
	}

	@Override
	protected void initContentView() {
		Glide.with(this).asGif().load(R.drawable.splash_loadding).into(viewBinding.loading);
		init();
	}

	public static void openSplashAd(Context context, int type) {
		Intent intent=new Intent(context,DoubleSplashActivity.class);
		intent.putExtra("type",type);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}


	public void init() {
		kaipingFactory = new KaipingFactory(this, viewBinding.flAd, new KaipingFactory.KaipingAdCallBack() {
			@Override
			public void onLoadFinish() {
				// Only the loading view is hidden here. The page stays open until a fail or finish
				// callback arrives.
				viewBinding.loading.setVisibility(View.GONE);
			}

			@Override
			public void onLoadFail() {
				goToMainActivity();
			}

			@Override
			public void onAdFinish() {
				goToMainActivity();
			}
		});
	}


	private void goToMainActivity(){
		// Once only: an ad answer after the page has left opens nothing more.
		if (isFinishing()) {
			return;
		}
		// A missing extra reads as 0, so openSplashAd callers must pass a nonzero type to avoid
		// opening MainActivity.
		if (getIntent().getIntExtra("type",0)==0) {
			MainActivity.jump(this);
		}
		finish();
	}

	private boolean mForceGoMain;
	@Override
	protected void onResume() {
		// Once the page has been stopped, coming back from the background leaves it as the ad's
		// end would, instead of resuming the ad.
		if (mForceGoMain) {
			//从后台返回来之后
			goToMainActivity();
		}
		super.onResume();
	}
	@Override
	protected void onStop() {
		super.onStop();
		mForceGoMain = true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(kaipingFactory!=null){
			kaipingFactory.onDestroy();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
