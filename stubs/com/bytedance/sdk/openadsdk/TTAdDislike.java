// Stand-in for the Pangle ad SDK's TTAdDislike: holds the dislike callback a banner takes.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onCancel();

        void onShow();
    }
}
