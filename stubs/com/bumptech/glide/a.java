// Stand-in for Glide's entry point and request manager under their minified name (com.bumptech.glide; Glide is not on the build's class path): c(context) gives the manager, e(class)/g() start a request.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import unnamed.py7;

public final class a {
    private final Context context;

    private a(Context context) {
        this.context = context;
    }

    public static a c(Context context) {
        return new a(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /** A request that loads as the given class (Drawable or Bitmap). */
    public py7 e(Class<?> resourceClass) {
        return new py7(context, resourceClass);
    }

    /** A request that loads as a Bitmap. */
    public py7 g() {
        return new py7(context, Bitmap.class);
    }
}
