/*
 * Loads one express banner ad through the mediation SDK into a container supplied by the caller
 * and manages its lifetime. The constructor resolves the banner unit id and schedules the first
 * load one second later on a Handler. loadBannerAd builds the request and, on failure, reschedules
 * itself with growing delays. A successful load hands the first ad to bindAdListener, which wires
 * the click, show, render and dislike callbacks and then puts the ad view in the container. The
 * Handler and mTTAd are the shared state that onDestroy cleans up.
 */
package com.syderia.camera.util;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.syderia.camera.http.util.HuichuanEventUtils;

import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

public class BannerFactory {

    /**
     * The tag includes the hosting activity's class name, so logs from several screens can be told
     * apart.
     */
    private final String TAG;

    private TTAdNative mTTAdNative;
    private int count;
    private ViewGroup mExpressContainer;
    private Activity mActivity;
    /**
     * new Handler() binds to the Looper of the constructing thread, so the factory must be created
     * on a thread that has one, normally the main thread, and the delayed loads then run there.
     */
    private Handler mHandler = new Handler();

    //banner广告位id
    private String mBannerAdUnitId;
    public BannerFactory(Activity activity, ViewGroup container,int flag) {
        mExpressContainer = container;
        mActivity = activity;
        TAG = "gomore_banner" + mActivity.getClass().getName();
        mBannerAdUnitId = AdUnitUtils.getBannerUnit(flag);
        // The first load is delayed 1000 ms and can be cancelled by onDestroy before it runs.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadBannerAd();
            }
        }, 1000);

    }

    /**
     * 加载Banner广告
     */
    private void loadBannerAd() {
        mTTAdNative = GuangGaoManagerHolder.get().createAdNative(mActivity);
        GuangGaoManagerHolder.get().requestPermissionIfNecessary(mActivity);
        // Clears the container before each request, so a previous banner is removed while the new
        // one loads.
        mExpressContainer.removeAllViews();
        // The requested image size is the screen width by two thirds of it; on a screen 1080
        // pixels wide that is 1080 by 720.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mBannerAdUnitId)
                .setAdCount(1)
                .setImageAcceptedSize(ScreenUtils.getScreenSize(mActivity)[0], ScreenUtils.getScreenSize(mActivity)[0]*2/3)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("key_gdt_video_option", new VideoOption.Builder()
                                .setAutoPlayMuted(true)
                                .setAutoPlayPolicy(1)
                                .build())
                        .setExtraObject("key_baidu_request_parameters", new RequestParameters.Builder()
                                .downloadAppConfirmPolicy(2)
                                .build())
                        .setExtraObject("key_baidu_cache_video_only_wifi", true)
                        .setExtraObject("key_gdt_min_video_duration", 1000)
                        .setExtraObject("key_gdt_max_video_duration", 2000)
                        .setExtraObject("key_gdt_down_app_config_policy", DownAPPConfirmPolicy.NOConfirm)
                        .build())
                .build();
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "banner onError: code=" + code + "  message=" + message);
                mExpressContainer.removeAllViews();
                count++;
                // Each retry waits count seconds: after the first, second and third errors the
                // next load runs 1 s, 2 s and 3 s later, and the fourth error stops retrying and
                // clears the container.
                if(count < 4) {//最多重试3次
                    //重新请求
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A retry is skipped when the activity is finishing, so no ad is
                            // loaded into a screen that is closing.
                            if(mActivity != null && !mActivity.isFinishing()) {
                                loadBannerAd();
                            }
                        }
                    }, count*1000);
                } else {
                    mExpressContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            mExpressContainer.removeAllViews();
                        }
                    });
                }

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Log.d(TAG, "onNativeExpressAdLoad=true");
                // A null or empty list is ignored, and only the first ad is used because the slot
                // asks for one.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mTTAd = ads.get(0);
                mTTAd.setSlideIntervalTime(30*1000);
                bindAdListener(mTTAd);
            }
        });
    }


    /**
     * The last loaded ad; the show callback in bindAdListener reads it for the eCPM report, and
     * onDestroy releases it.
     */
    private TTNativeExpressAd mTTAd;
    /**
     * 绑定ExpressView到Activity
     * @param ad
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        Log.d(TAG, "bindAdListener: 111");
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.e("ExpressView","----banner onAdClicked");
                // Clicking clears the container, so the banner disappears after the first click.
                if (mExpressContainer != null) {
                    mExpressContainer.removeAllViews();
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.e("ExpressView","----banner onAdShow");
                //穿山甲Mediation 数据回传
                MediationBaseManager baseManager = mTTAd.getMediationManager();
                if (null != baseManager) {
                    //上报 ecpm
                    MediationAdEcpmInfo ecpm = baseManager.getShowEcpm();
                    if (null != ecpm) {
                        HuichuanEventUtils.doAdReport(HuichuanEventUtils.INVALIDDATA,5,ecpm.getEcpm());
                    }
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView","----banner render fail:渲染失败" + " code=" + code + "   msg=" + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView","----banner render suc:");
                //返回view的宽高 单位 dp
            }
        });
        ad.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                mExpressContainer.removeAllViews();
                // Any dislike selection empties the container, and an enforced one also hides it
                // with GONE.
                if (enforce) {
                    mExpressContainer.removeAllViews();
                    mExpressContainer.setVisibility(View.GONE);
                }

            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        });

        View expressView = ad.getExpressAdView();
        // The view is added only after the listeners are set, and the container is made visible
        // again because an earlier enforced dislike may have hidden it.
        if (null != expressView && mExpressContainer!=null) {
            mExpressContainer.setVisibility(View.VISIBLE);
            mExpressContainer.removeAllViews();
            mExpressContainer.addView(expressView);
        }
    }


    /**
     * Drops the load and retries still waiting, and releases the last loaded ad.
     */
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }
}
