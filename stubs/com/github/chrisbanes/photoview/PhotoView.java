// Stand-in for chrisbanes' PhotoView (not served on Maven Central): an ImageView usable from a
// layout. It shows its image as any ImageView does; there is no pinch zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Extends plain ImageView, unlike the library's PhotoView, which extends AppCompatImageView.
 */
public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
