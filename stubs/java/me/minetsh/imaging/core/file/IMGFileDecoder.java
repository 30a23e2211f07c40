// Stand-in for minetsh imaging (not served by the registry): decodes the image file a Uri points at.
package me.minetsh.imaging.core.file;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

public class IMGFileDecoder {
    private final Uri uri;

    public IMGFileDecoder(Uri uri) {
        this.uri = uri;
    }

    public Bitmap decode(BitmapFactory.Options options) {
        String path = uri == null ? null : uri.getPath();
        return path == null ? null : BitmapFactory.decodeFile(path, options);
    }
}
