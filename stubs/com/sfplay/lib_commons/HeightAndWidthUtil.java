package com.sfplay.lib_commons;

import android.content.res.Resources;

/** Small working replacement for the ad SDK's screen-size helper. */
public class HeightAndWidthUtil {

    /** The display's width in pixels. */
    public static Integer screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
}
