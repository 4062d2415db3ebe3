/*
 * Shows a web page whose address arrives in the "url" extra, with a back button that finishes the
 * screen, and records a view each time the screen is set up. The static jump method builds the
 * intent that carries the address, and initContentView reads it back, loads it and then calls
 * reviewRecord. reviewRecord sets IS_LOOK_XIEYI_BOOL in the local cache and, when a cached OAID
 * exists, posts it to the server through EasyHttp, where both outcomes are only logged.
 */
package com.syderia.camera.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.syderia.camera.base.BaseActivity;
import com.syderia.camera.databinding.ActivityWebviewBinding;
import com.syderia.camera.http.api.ReviewRecordApi;
import com.syderia.camera.http.model.HttpData;
import com.syderia.camera.util.CommonDataCacheUtils;
import com.syderia.camera.util.CommonDataKey;

public class WebViewActivity extends BaseActivity<ActivityWebviewBinding> {

    /**
     * The extra key "url" must match the key read back in initContentView, or the page receives no
     * address.
     */
    public static void jump(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected ActivityWebviewBinding initViewBinding() {
        return ActivityWebviewBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initContentView() {
        // When the extra is absent, getStringExtra returns null and that null is handed straight
        // to loadUrl.
        String url = getIntent().getStringExtra("url");
        viewBinding.webview.loadUrl(url);

        viewBinding.backImg.setOnClickListener(v->{
            this.finish();
        });
        // Runs on every setup of the content view, so each opening of this screen sets the flag
        // and, with an OAID cached, sends one request.
        reviewRecord();
    }

    private void reviewRecord() {
        // The flag is stored before the OAID check, so it is set even when no request is sent.
        CommonDataCacheUtils.putData(CommonDataKey.IS_LOOK_XIEYI_BOOL, true);
        if (!TextUtils.isEmpty( CommonDataCacheUtils.getData(CommonDataKey.LOCAL_OAID_STR, ""))) {
            ReviewRecordApi recordApi = new ReviewRecordApi();
            recordApi.setOaid( CommonDataCacheUtils.getData(CommonDataKey.LOCAL_OAID_STR, ""));
            // The request is tied to the application-wide lifecycle rather than this activity, so
            // finishing the screen is not what ends it.
            EasyHttp.post(ApplicationLifecycle.getInstance())
                    .api(recordApi)
                    .request(new OnHttpListener<HttpData<Boolean>>() {
                        // The Boolean carried in the result is not read; success only writes a log
                        // line.
                        @Override
                        public void onSucceed(HttpData<Boolean> result) {
                            Log.e("111111","doReviewRecord success");
                        }

                        @Override
                        public void onFail(Exception e) {
                            Log.e("111111","doReviewRecord Exception="+e.getMessage());
                        }
                    });
        }
    }
}
