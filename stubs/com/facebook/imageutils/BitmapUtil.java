// Stand-in for Fresco imageutils: BitmapUtil.
package com.facebook.imageutils;

public class BitmapUtil {
    public static final BitmapUtil INSTANCE = new BitmapUtil();
}
