// Stand-in for the CSJ ad SDK's TTAdDislike: only the callback of an ad's close ("dislike") control.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onCancel();

        void onShow();
    }
}
