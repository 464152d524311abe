// Stand-in for the Android Image Cropper's CropImageView under its R8 member names (a picker library's dependency; those names are not in the served library).
package com.canhub.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.widget.FrameLayout;

import unnamed.CropCompleteListener;
import unnamed.ImageLoadListener;

public class CropImageView extends FrameLayout {
    /** The running save task, if any. */
    public Object U0;
    /** The running load task, if any. */
    public Object T0;
    /** The image's rotation in degrees. */
    public int s0;
    /** Whether the image is flipped horizontally / vertically. */
    public boolean u0;
    public boolean v0;
    /** Told when a crop is saved. */
    public CropCompleteListener K0;
    /** The uri of the loaded image. */
    public Uri L0;
    /** Told when an image is loaded. */
    public ImageLoadListener J0;

    private Bitmap bitmap;
    private int sampleSize = 1;

    public CropImageView(Context context) {
        super(context);
    }

    /** Updates the progress shown for the running tasks: shown while a load or save runs. */
    public void i() {
        setEnabled(T0 == null && U0 == null);
    }

    /** Shows bitmap loaded from uri with its sample size and rotation. */
    public void g(Bitmap bitmap, int resource, Uri uri, int sampleSize, int rotation) {
        this.bitmap = bitmap;
        this.L0 = uri;
        this.sampleSize = sampleSize;
        this.s0 = rotation;
    }

    /** The crop window's corners in image coordinates: the whole image here. */
    public float[] getCropPoints() {
        Rect r = getWholeImageRect();
        return r == null ? new float[8] : new float[] {r.left, r.top, r.right, r.top, r.right, r.bottom, r.left, r.bottom};
    }

    public Rect getCropRect() {
        return getWholeImageRect();
    }

    /** The bounds of the loaded image at its original size; null with no image. */
    public Rect getWholeImageRect() {
        return bitmap == null ? null : new Rect(0, 0, bitmap.getWidth() * sampleSize, bitmap.getHeight() * sampleSize);
    }

    public int getRotatedDegrees() {
        return s0;
    }
}
