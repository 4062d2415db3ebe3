/*
 * Loads and shows one full-screen video ad through the mediation SDK as soon as the factory is
 * constructed. The constructor resolves the unit id and starts loadInterstitialFullAd, which may
 * show a waiting dialog, rebuilds both listeners and sends the request. The ad is stored when it
 * loads but shown only once its video is cached, and the show callback dismisses the dialog and
 * reports eCPM. Failed loads are retried up to three times on a Handler with growing delays.
 */
package com.syderia.camera.util;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.syderia.camera.dialog.ToastChaPinDialog;
import com.syderia.camera.http.util.HuichuanEventUtils;

public class ChaPinFactory {
    //插屏广告相关参数
    private TTFullScreenVideoAd mTTFullScreenVideoAd;
    private boolean mLoadSuccess;
    private boolean mIsLoadedAndShow;
    private String mAdUnitId;
    private final String TAG;
    private TTAdNative.FullScreenVideoAdListener mFullScreenVideoListener;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener mFullScreenVideoAdInteractionListener;
    private ToastChaPinDialog mDialog;
    private Activity mActivity;
    /**
     * Created with new Handler() on the constructing thread, so construction needs a thread with a
     * Looper, normally the main thread, and the retries run there.
     */
    private Handler mHandler;
    public ChaPinFactory(Activity activity,int flag) {
        mActivity = activity;
        mHandler = new Handler();
        TAG = "gomore_chapin" + mActivity.getClass().getName();
        mAdUnitId = AdUnitUtils.getChapingUnit(flag);
        gomoreChapingGuangGao();
    }
    private void gomoreChapingGuangGao(){
        mLoadSuccess = false;
        mIsLoadedAndShow = true;
        loadInterstitialFullAd(true);
    }
    private void loadInterstitialFullAd(boolean isShowDialog) {
        // The waiting dialog appears only when the cached FORCELOADAD_BOOL flag is true and this
        // is the first attempt; retries pass false, so no second dialog is stacked.
        if(CommonDataCacheUtils.getData(CommonDataKey.FORCELOADAD_BOOL,false) && isShowDialog) {
            mDialog = new ToastChaPinDialog(mActivity);
            mDialog.show();
        }
        //创建全屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mAdUnitId) //广告位id
                .setOrientation(1) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();
        //请求广告
        TTAdNative ttan = GuangGaoManagerHolder.get().createAdNative(mActivity);
        // initListeners runs before the request, so the load callbacks use fresh listener objects
        // on each attempt.
        initListeners();
        ttan.loadFullScreenVideoAd(adSlot, mFullScreenVideoListener);
    }

    private void showInterstitialFullAd() {
        if (mTTFullScreenVideoAd == null) {
            Log.d(TAG, "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        // The interaction listener is attached before showing, so onAdShow, which dismisses the
        // dialog and reports eCPM, reaches this instance.
        mTTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(mFullScreenVideoAdInteractionListener);
        //在获取到广告后展示
        mTTFullScreenVideoAd.showFullScreenVideoAd(mActivity);
    }

    /**
     * Counts failed loads: after the first, second and third errors the next load runs 1 s, 2 s
     * and 3 s later, and the fourth error ends the retries.
     */
    private  int count;

    private void initListeners() {
        mFullScreenVideoListener = new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "InterstitialFull onError code = " + code + " msg = " + message);
                count++;
                if(count < 4) {
                    //重新请求
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A retry is skipped once the activity is finishing.
                            if(mActivity != null && !mActivity.isFinishing()) {
                                mLoadSuccess = false;
                                loadInterstitialFullAd(false);
                            }
                        }
                    }, count*1000);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // 加载视频广告的回调，在视频广告缓存到本地之前会回调一次这个接口
                Log.d(TAG, "InterstitialFull onFullScreenVideoLoaded");
                // The ad is only stored here; showing waits for the onFullScreenVideoCached
                // overload that carries the ad, so it happens only after caching.
                mTTFullScreenVideoAd = ttFullScreenVideoAd;
            }

            @Override
            public void onFullScreenVideoCached() {
                Log.d(TAG, "InterstitialFull onFullScreenVideoCached");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                Log.d(TAG, "InterstitialFull onFullScreenVideoCached");
                mTTFullScreenVideoAd = ttFullScreenVideoAd;
                // This overload is the one that triggers the show; the no-argument overload above
                // only logs.
                showInterstitialFullAd();
            }
        };

        mFullScreenVideoAdInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.d(TAG, "InterstitialFull onAdShow");
                if(mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                //穿山甲Mediation 数据回传
                MediationBaseManager baseManager = mTTFullScreenVideoAd.getMediationManager();
                // Reports eCPM with type 2, but only when the mediation manager and its eCPM are
                // both present.
                if (null != baseManager) {
                    //上报 ecpm
                    MediationAdEcpmInfo ecpm = baseManager.getShowEcpm();
                    if (null != ecpm) {
                        HuichuanEventUtils.doAdReport(HuichuanEventUtils.INVALIDDATA,2,ecpm.getEcpm());
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                Log.d(TAG, "InterstitialFull onAdVideoBarClick");
                // Reports a click with type 3 and an empty value.
                HuichuanEventUtils.doAdReport(3,HuichuanEventUtils.INVALIDDATA,"");
            }

            @Override
            public void onAdClose() {
                Log.d(TAG, "InterstitialFull onAdClose");
            }

            @Override
            public void onVideoComplete() {
                Log.d(TAG, "InterstitialFull onVideoComplete");
            }

            @Override
            public void onSkippedVideo() {
                Log.d(TAG, "InterstitialFull onSkippedVideo");
            }
        };
    }

    public void onDestroy() {
        // Releases the ad through its mediation manager, and only when an ad has arrived.
        if(mTTFullScreenVideoAd != null && mTTFullScreenVideoAd.getMediationManager() != null) {
            mTTFullScreenVideoAd.getMediationManager().destroy();
        }
    }
}
