// Stand-in for the picture-editing screen vendored beside PictureSelector (not served by any registry): shows the
// picture from IMAGE_URI and, on save, writes it as JPEG to IMAGE_SAVE_PATH with the watermark lines given by the
// COMNAME / user / address extras (none when they are absent), then returns RESULT_OK.
package com.luck.picture.lib.imaging;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veltalin.compontent_base.util.ImgUtil;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Shows the picture and saves it with its watermark lines, with none of the doodle, text, mosaic
 * or crop tools of the editor it imitates.
 */
public class IMGEditActivity extends Activity {
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new LinearLayout.LayoutParams(-1, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        Button cancel = new Button(this), save = new Button(this);
        cancel.setText("取消");
        save.setText("保存");
        bar.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(save, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(bar);
        setContentView(root);
        bitmap = decode((Uri) getIntent().getParcelableExtra("IMAGE_URI"));
        image.setImageBitmap(bitmap);
        cancel.setOnClickListener(v -> finish());
        save.setOnClickListener(v -> {
            if (bitmap != null && save()) setResult(RESULT_OK);
            finish();
        });
    }

    private Bitmap decode(Uri uri) {
        if (uri == null) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            return null;
        }
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 2048);
        options.inJustDecodeBounds = false;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            return null;
        }
    }

    private boolean save() {
        String user = getIntent().getStringExtra("user");
        List<String> lines = new ArrayList<>();
        if (getIntent().hasExtra("user")) {
            addLine(lines, getIntent().getStringExtra("COMNAME"));
            addLine(lines, (user == null ? "" : user) + " 拍摄于 "
                    + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
            addLine(lines, getIntent().getStringExtra("address"));
        }
        Bitmap out = ImgUtil.drawText(this, bitmap, lines);
        try (FileOutputStream fos = new FileOutputStream(getIntent().getStringExtra("IMAGE_SAVE_PATH"))) {
            return out.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (Exception e) {
            return false;
        }
    }

    private static void addLine(List<String> lines, String line) {
        if (!TextUtils.isEmpty(line)) lines.add(line);
    }
}
