// Stand-in for XUI (com.xuexiang.xui), which no registry serves: loads a picture into a view.
package com.xuexiang.xui.widget.imageview;

import android.widget.ImageView;

public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader get() {
        return INSTANCE;
    }

    /** The app loads only its own drawables, given by resource id. */
    public void loadImage(ImageView imageView, Object path) {
        imageView.setImageResource((Integer) path);
    }
}
