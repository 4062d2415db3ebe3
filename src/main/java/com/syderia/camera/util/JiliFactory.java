/*
 * Loads a mediated reward video ad for the unit picked by guanggaoId as soon as the object is
 * built, and plays it in the given Activity the moment its video is cached. A failed load is
 * retried on mHandler with a growing delay, and after the third failure the host gets onEndLoad
 * with no ad. The host hears onEndLoad once loading settles, either cached or finally failed, and
 * onAdFinish when the ad is closed. The host should call onDestroy when done, which releases the
 * held ad's mediation manager.
 */
package com.syderia.camera.util;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.syderia.camera.http.util.HuichuanEventUtils;

public class JiliFactory {

    private TTAdNative.RewardVideoAdListener mRewardVideoListener;
    private TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;
    /**
     * TAG carries the host Activity's class name, so each host's log lines get their own tag.
     */
    private final String TAG;
    private JiLiAdCallBack jiLiAdCallBack;
    private Handler mHandler;
    private String mJiLiAdUnitId;

    /**
     * mJiLiLoadSuccess turns true on load or cache and false after the final failure;
     * mJiLiIsLoadedAndShow is only ever set true, in initJiLiAdLoader, so every cached ad is shown
     * at once.
     */
    private boolean mJiLiLoadSuccess;
    private boolean mJiLiIsLoadedAndShow;

    private TTRewardVideoAd mTTRewardVideoAd;
    private Activity mActivity;

    public JiliFactory(Activity activity, int guanggaoId, JiLiAdCallBack jiLiAdCallBack){
        this.jiLiAdCallBack = jiLiAdCallBack;
        mHandler = new Handler();
        this.mActivity = activity;
        TAG = "gomore_jili" + activity.getClass().getName();
        mJiLiAdUnitId = AdUnitUtils.getJiliUnit(guanggaoId);
        // No separate load method exists: creating the object requests an ad, so the callback must
        // be ready before construction.
        gomoreJiliguanggao();
    }

    private void gomoreJiliguanggao() {
        initJiLiListener();
        initJiLiAdLoader();
    }



    private void initJiLiAdLoader() {
        // Flags are reset before the first request; with mJiLiIsLoadedAndShow true the host never
        // has to call show itself.
        mJiLiLoadSuccess = false;
        mJiLiIsLoadedAndShow = true;
        loadRewardAdWithCallback();

    }


    private void loadRewardAdWithCallback() {
        loadRewardAd();

    }




    private void initJiLiListener() {
        //监听广告加载和视频播放状态的回调
        mRewardVideoListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i(TAG, "reward load fail: errCode: " + code + ", errMsg: " + message);
                // count is never reset, so the limit covers the whole object: failure 1 gives
                // count 1 and a retry after 1000 ms, failure 2 gives count 2 and a retry after
                // 2000 ms, failure 3 gives count 3, no retry, and onEndLoad.
                count++;
                if(count < 3){
                    // 失败后延迟重试，间隔随次数递增
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // If the Activity is finishing when the delay ends, the retry is
                            // dropped and no onEndLoad is sent for that attempt.
                            if(mActivity != null){
                                if(!mActivity.isFinishing()){
                                    loadRewardAd();
                                }
                            }

                        }
                    },count * 1000);
                }else{
                    mJiLiLoadSuccess = false;
                    jiLiAdCallBack.onEndLoad();
                }


            }

            //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
            @Override
            public void onRewardVideoCached() {
                Log.i(TAG, "reward cached success");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Log.i(TAG, "reward cached success 2");

                // The ad is stored before onEndLoad and showRewardAd run, because showRewardAd and
                // the ECPM lookup in onAdShow both read mTTRewardVideoAd.
                mTTRewardVideoAd = ad;
                mJiLiLoadSuccess = true;
                jiLiAdCallBack.onEndLoad();

                Log.d(TAG, "onRewardVideoCached....缓存成功");
                if(mJiLiIsLoadedAndShow){
                    showRewardAd();
                }

            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Only records the ad; onEndLoad and display wait for the cached callback.
                mJiLiLoadSuccess = true;
                mTTRewardVideoAd = ad;

                Log.i(TAG, "reward load success");
            }
        };

        //穿山甲激励视频交互回调
        mRewardVideoAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {

                Log.i(TAG, "reward show");
                // Reads the ECPM of the ad being shown; if the manager or its show ECPM is null,
                // no report is sent.
                MediationBaseManager manager = mTTRewardVideoAd.getMediationManager();
                if(manager != null) {
                    MediationAdEcpmInfo ecpm = manager.getShowEcpm();
                    if(ecpm != null){
                        HuichuanEventUtils.doAdReport(HuichuanEventUtils.INVALIDDATA, 3, ecpm.getEcpm());
                    }
                }

            }

            @Override
            public void onAdVideoBarClick() {
                Log.i(TAG, "reward click");
            }

            @Override
            public void onAdClose() {
                Log.i(TAG, "reward close");

            // onAdFinish fires on close whether or not a reward was verified, since onRewardVerify
            // and onRewardArrived only log.
            jiLiAdCallBack.onAdFinish();

            }

            @Override
            public void onVideoComplete() {
                Log.i(TAG, "reward onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.i(TAG, "reward onVideoError");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                Log.i(TAG, "reward onRewardVerify");
            }

            @Override
            public void onRewardArrived(boolean rewardVerify, int rewardType, Bundle rewardBundle) {
                Log.i(TAG, "reward onRewardArrived");
            }


            @Override
            public void onSkippedVideo() {
                Log.i(TAG, "reward onSkippedVideo");
            }
        };

    }
    /**
     * Shared by every retry of this instance and starts at 0.
     */
    private int count;
    private void loadRewardAd() {

        AdSlot adSlot = new AdSlot.Builder()
            .setCodeId(mJiLiAdUnitId)
            .setOrientation(1)
            .build();
        TTAdNative mTTAdNative = GuangGaoManagerHolder.get().createAdNative(mActivity);
        // Each request rebuilds both listeners, so every load hands the SDK fresh listener objects
        // that still share this object's fields.
        initJiLiListener();
        mTTAdNative.loadRewardVideoAd(adSlot, mRewardVideoListener);
    }


    /**
     * Reached only from the cached callback; the interaction listener is bound just before the ad
     * plays so onAdShow and onAdClose reach this object.
     */
    private void showRewardAd() {
//        将获取到的rewardAd对象与展示Activity进行绑定进行展示
        if (null != mTTRewardVideoAd) {

//            设置激励视频广告交互监听回调
            mTTRewardVideoAd.setRewardAdInteractionListener(mRewardVideoAdInteractionListener);

            mTTRewardVideoAd.showRewardVideoAd(mActivity);
        } else {
            Log.i(TAG, "请先加载广告或等待广告加载完毕后再调用show方法");
        }
    }

    /**
     * Releases only the most recently held ad; does nothing if no ad was ever loaded or cached.
     */
    public void onDestroy() {
        if (mTTRewardVideoAd != null && mTTRewardVideoAd.getMediationManager() != null) {
            mTTRewardVideoAd.getMediationManager().destroy();
        }
    }

    public interface JiLiAdCallBack{
        void onStartLoad();
        void onEndLoad();
        void onAdFinish();
    }
}
