/*
 * Converts dp to pixels and loads images into Fresco SimpleDraweeView widgets. setLocalImage
 * accepts a file path or any URI string and builds a controller around an ImageRequest.
 * setNetWorkImage accepts only strings starting with "http" and passes them to setImageURI. Both
 * log and return when the view or URL is null, and both catch exceptions thrown while attaching
 * the image.
 */
package com.meizu.play.quickgame.utils;

import android.content.Context;
import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

public class ViewUtils {

    public static final String SUB_TAG = "ViewUtils";

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds like Utils.dp2px: 4dp at density 1.5 gives 6 + 0.5, which truncates to 6.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 设置本地图片
     */
    public static void setLocalImage(SimpleDraweeView image, String url) {
        if (image == null) {
            Utils.log(SUB_TAG, "setLocalImage error  image is null");
            return;
        }
        if (url == null) {
            Utils.log(SUB_TAG, "setLocalImage error url is null");
            return;
        }
        Utils.DebugLog(SUB_TAG, "url = " + url + " Uri = " + Uri.parse(url));
        ImageRequest request;
        File file = new File(url);
        // A path naming an existing regular file becomes a file URI; anything else, including a
        // path to a missing file, is parsed as a URI string.
        if (file.isFile()) {
            request = ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(file)).build();
        } else {
            request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build();
        }
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(image.getController())
                .build();
        try {
            image.setController(controller);
        } catch (Exception e) {
            Utils.log(SUB_TAG, "Error setSimpleDraweeImage,setController exception e =" + e);
        }
    }

    /**
     * 设置网络请求图片
     */
    public static void setNetWorkImage(SimpleDraweeView image, String url) {
        Utils.DebugLog(SUB_TAG, "setNetworkImageView url = " + url);
        if (image == null) {
            Utils.log(SUB_TAG, "setNetworkImageView error  image is null");
            return;
        }
        if (url == null) {
            Utils.log(SUB_TAG, "setNetworkImageView error url is null");
            return;
        }
        // The prefix check also admits https and any other string beginning with "http".
        if (!url.startsWith("http")) {
            Utils.log(SUB_TAG, "setNetworkImageView error is not url");
            return;
        }
        Uri uri = Uri.parse(url);
        try {
            image.setImageURI(uri);
        } catch (Exception e) {
            Utils.log(SUB_TAG, "Error setSimpleDraweeImage,setImageURI exception e =" + e);
        }
    }

}
