// Stand-in for minetsh imaging (not served by the registry): sample-size helper.
package me.minetsh.imaging.core.util;

public class IMGUtils {
    /** The largest power of two not above rawSampleSize (at least 1), as BitmapFactory uses it. */
    public static int inSampleSize(int rawSampleSize) {
        int size = 1;
        while (size * 2 <= rawSampleSize) size *= 2;
        return size;
    }
}
