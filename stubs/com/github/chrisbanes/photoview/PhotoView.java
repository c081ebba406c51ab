// Stand-in for PhotoView (not served here): an image view that zooms and pans, handed on to
// com.otaliastudios:zoomlayout's ZoomImageView.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import com.otaliastudios.zoom.ZoomImageView;

public class PhotoView extends ZoomImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
