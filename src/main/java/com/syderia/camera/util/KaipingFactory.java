/*
 * Loads a mediated splash ad as soon as it is built and, once the ad renders, puts its view into
 * the given container and tells the host with onLoadFinish. Load failures are retried with a
 * growing delay for up to three attempts, while a render failure ends loading at once; either end
 * reaches the host as onLoadFail. The show callback reports the ad's ECPM, the click callback
 * reports a click, and onAdFinish is sent when the user skips or the countdown ends. onDestroy
 * releases the rendered ad's mediation manager.
 */
package com.syderia.camera.util;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.syderia.camera.http.util.HuichuanEventUtils;

import me.jessyan.autosize.utils.ScreenUtils;

public class KaipingFactory {


    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;
    private ViewGroup fl_ad ;
    private CSJSplashAd mCsjSplashAd;
    private String mAdUnitId;
    private final String TAG;
    private Activity mActivity;
    private KaipingAdCallBack kaiPingAdCallBack;
    private TTAdNative adNativeLoader;

    public KaipingFactory(Activity activity, ViewGroup fl_ad, KaipingAdCallBack kaiPingAdCallBack){
        this.fl_ad = fl_ad;
        this.mActivity = activity;
        this.kaiPingAdCallBack = kaiPingAdCallBack;
        TAG = "gomore_kaiping" + activity.getClass().getName();
        mAdUnitId = AdUnitUtils.getKaipingUnit();

        loadSplashAd();


    }


    /**
     * count is never reset, so later public loadSplashAd calls share the same three-failure limit.
     */
    private int count;
    /**
     * Called from every loadSplashAd, so each request gets freshly built listeners.
     */
    private void initListener() {
        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            public void onSplashLoadSuccess() {
                //开屏广告加载成功
                Log.d(TAG,"splash load success");
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                //开屏广告加载失败
                Log.d(TAG,"splash load fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
                // Failure 1 retries after 1000 ms, failure 2 after 2000 ms, failure 3 stops and
                // calls onLoadFail; a finishing Activity drops the pending retry with no callback.
                count++;
                if(count < 3){
                    // 失败后延迟重试，间隔随次数递增
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(mActivity != null){
                                if(!mActivity.isFinishing()){
                                    loadSplashAd();
                                }
                            }

                        }
                    }, count *1000);
                }else{
                    if(kaiPingAdCallBack != null){
                        kaiPingAdCallBack.onLoadFail();
                    }
                }

            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                //开屏广告渲染成功
                Log.d(TAG,"splash render success");
                mCsjSplashAd = csjSplashAd;
                // The interaction listener is attached before the view goes on screen, so the show
                // callback and its ECPM report are not missed.
                csjSplashAd.setSplashAdListener(mCSJSplashInteractionListener);
                //获取开屏view
                View splashView = csjSplashAd.getSplashView();
                // addView throws IllegalStateException for a view that already has a parent, so it
                // is detached first; removeAllViews also clears any splash view left from an
                // earlier render.
                removeFromParent(splashView);
                fl_ad.removeAllViews();
                //把开屏view添加到容器里
                fl_ad.addView(splashView);
                if(kaiPingAdCallBack != null){
                    kaiPingAdCallBack.onLoadFinish();
                }
            }

            // A render failure is not retried: the host hears it as a failed load.
            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError error) {
                //开屏广告渲染失败
                Log.d(TAG,"splash render fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
                if(kaiPingAdCallBack != null){
                    kaiPingAdCallBack.onLoadFail();
                }
            }

            // Left empty: the container is filled only after a successful render.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {

            }
        };

        mCSJSplashInteractionListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "splash show");
                MediationBaseManager manager = csjSplashAd.getMediationManager();
                if(manager != null){
                    MediationAdEcpmInfo ecpm = manager.getShowEcpm();
                    if(ecpm != null){
                        // Sent only when both the mediation manager and its show ECPM exist.
                        HuichuanEventUtils.doAdReport(HuichuanEventUtils.INVALIDDATA, 1, ecpm.getEcpm());
                    }
                }

            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "splash click");
                // A click is reported with no ECPM value, apart from any close callback.
                HuichuanEventUtils.doAdReport(4, HuichuanEventUtils.INVALIDDATA, "");

            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                // Per the log texts, 1 is a skip, 2 the countdown ending and 3 a click-through;
                // only 1 and 2 call onAdFinish, so after 3 or any other value the host hears
                // nothing.
                if (i == 1) {
                    Log.d(TAG, "开屏广告点击跳过");

                    if(kaiPingAdCallBack != null){
                        kaiPingAdCallBack.onAdFinish();
                    }
                } else if (i == 2) {
                    Log.d(TAG, "开屏广告点击倒计时结束");
                    if(kaiPingAdCallBack != null){
                        kaiPingAdCallBack.onAdFinish();
                    }

                } else if (i == 3) {
                    Log.d(TAG, "点击跳转");

                }
            }

        };
    }

    /**
     * A null view, or one whose parent is not a ViewGroup, is left as it is.
     */
    public void removeFromParent(View view) {
        if (view != null) {
            ViewParent vp = view.getParent();
            if (vp instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) vp;
                parent.removeView(view);
            }
        }
    }

    /**
     * Field initialisers run before the constructor body, so mHandler and count already exist when
     * the constructor's loadSplashAd leads to a failure callback.
     */
    private Handler mHandler = new Handler();

    public void loadSplashAd() {
        // The accepted image size comes from the two values of ScreenUtils.getScreenSize, and the
        // mediation slot carries the request info built by KaipingUtils.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mAdUnitId)
                .setImageAcceptedSize(ScreenUtils.getScreenSize(mActivity)[0], ScreenUtils.getScreenSize(mActivity)[1])
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMediationSplashRequestInfo(KaipingUtils.getGMNetworkRequestInfo())
                        .build())
                .build();
        TTAdNative mTTAdNative= GuangGaoManagerHolder.get().createAdNative(mActivity);

        // Listeners must exist before the request, which passes 3500 as the load timeout.
        initListener();
        //加载开屏广告
        mTTAdNative.loadSplashAd(adSlot, mCSJSplashAdListener, 3500);
    }

    /**
     * Releases only the last rendered ad; does nothing if none rendered.
     */
    public void onDestroy() {
        if (mCsjSplashAd != null && mCsjSplashAd.getMediationManager() != null) {
            mCsjSplashAd.getMediationManager().destroy();
        }
    }

    /**
     * onLoadFinish comes after the view is added, onLoadFail after the final load failure or any
     * render failure, onAdFinish on skip or countdown end.
     */
    public interface KaipingAdCallBack{
        public  void onLoadFinish();
        public  void onLoadFail();
        public  void onAdFinish();
    }
}
