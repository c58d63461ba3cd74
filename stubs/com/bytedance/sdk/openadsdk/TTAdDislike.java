package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle "dislike" menu of an ad.
 */
public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();
    }
}
