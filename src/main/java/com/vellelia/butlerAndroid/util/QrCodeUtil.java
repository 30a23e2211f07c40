/*
 * Builds QR code bitmaps with ZXing. Each builder encodes the content into a BitMatrix as UTF-8
 * with error correction level H and a margin of 1, then maps dark modules to opaque black and
 * light ones to opaque white in a row-major pixel array. The variants differ in size: a fixed 150
 * px, a size the caller gives, a default 500 px, or three fifths of the display width. A logo is
 * added either by copying scaled logo pixels into the centre (createQrCodeWithLogo, which rewrites
 * the shared static logoSize) or by drawing it over the finished code on a Canvas
 * (createScreenQrCode through overlayLogo).
 */
package com.vellelia.butlerAndroid.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class QrCodeUtil {
    /**
     * Half the side of the logo square used by createQrCodeWithLogo; each call to it overwrites
     * the value with qrSize / 10.
     */
    private static int logoSize = 50;

    /**
     * A null or zero-sized code gives null; a null or zero-sized logo returns the code unchanged;
     * any drawing error gives null.
     */
    private static Bitmap overlayLogo(Bitmap barcodeBmp, Bitmap logoBmp) {
        if (null == barcodeBmp) {
            return null;
        }
        if (null == logoBmp) {
            return barcodeBmp;
        }
        int bWidth = barcodeBmp.getWidth();
        int bHeight = barcodeBmp.getHeight();
        int lWidth = logoBmp.getWidth();
        int lHeight = logoBmp.getHeight();
        if (0 == bWidth || 0 == bHeight) {
            return null;
        }
        if (0 == lWidth || 0 == lHeight) {
            return barcodeBmp;
        }
        // The factor makes the logo one fifth as wide as the code, so a 300 px code with a 100 px
        // logo gives 300 / 5 / 100 = 0.6 and a 60 px logo.
        float scaleFactor = bWidth * 1.0f / 5 / lWidth;
        Bitmap bitmap = Bitmap.createBitmap(bWidth, bHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(barcodeBmp, 0, 0, null);
            // Scaling about the bitmap centre and then drawing at centred offsets keeps the scaled
            // logo centred.
            canvas.scale(scaleFactor, scaleFactor, bWidth / 2, bHeight / 2);
            canvas.drawBitmap(logoBmp, (bWidth - lWidth) / 2, (bHeight - lHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            bitmap = null;
            e.getStackTrace();
        }
        return bitmap;
    }

    public static Bitmap createQrCode(String content) {
        int qrSize = 150;
        return createQrCodeBitmap(content, qrSize);
    }

    public static Bitmap createQrCodeBitmap(String content, int qrSize) {
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 容错级别
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // 设置空白边距的宽度
            hints.put(EncodeHintType.MARGIN, 1);

            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE,
                    qrSize, qrSize, hints);
            // Pixel (x, y) is stored at index y * qrSize + x, the layout that setPixels expects
            // with a stride of qrSize.
            int[] pixels = new int[qrSize * qrSize];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (int y = 0; y < qrSize; y++) {
                for (int x = 0; x < qrSize; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * qrSize + x] = 0xff000000;
                    } else {
                        pixels[y * qrSize + x] = 0xffffffff;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(qrSize, qrSize,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, qrSize, 0, 0, qrSize, qrSize);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap createQrCodeWithLogo(String content, int qrSize, Bitmap logo) {
        try {

            // For example, qrSize 500 gives logoSize 50, so the logo is scaled to a 100 × 100
            // square.
            logoSize = qrSize / 10;

            Hashtable<EncodeHintType, Object> hints = new Hashtable();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 容错级别
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // 设置空白边距的宽度
            hints.put(EncodeHintType.MARGIN, 1);

            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE,
                    qrSize, qrSize, hints);
            int halfWidth = matrix.getWidth() / 2;
            int halfHeight = matrix.getHeight() / 2;
            Matrix m = new Matrix();
            // The x and y factors are separate, so a logo that is not square is stretched to the
            // square.
            float sx = (float) 2 * logoSize / logo.getWidth();
            float sy = (float) 2 * logoSize / logo.getHeight();
            m.setScale(sx, sy);// 设置缩放信息
            logo = Bitmap.createBitmap(logo, 0, 0, logo.getWidth(),
                    logo.getHeight(), m, false);
            int[] pixels = new int[qrSize * qrSize];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (int y = 0; y < qrSize; y++) {
                for (int x = 0; x < qrSize; x++) {
                    // The bounds are strict, so with a half width of 250 and logoSize 50 the logo
                    // fills x and y from 201 to 299.
                    if (x > halfWidth - logoSize && x < halfWidth + logoSize
                            && y > halfHeight - logoSize
                            && y < halfHeight + logoSize) {
                        // Subtracting the centre and adding logoSize maps that region onto the
                        // scaled logo, so x = 201 reads logo column 1.
                        pixels[y * matrix.getWidth() + x] = logo.getPixel(x - halfWidth
                                + logoSize, y - halfHeight + logoSize);
                    } else {
                        if (matrix.get(x, y)) {
                            pixels[y * qrSize + x] = 0xff000000;
                        } else {
                            pixels[y * qrSize + x] = 0xffffffff;
                        }
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(qrSize, qrSize,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, qrSize, 0, 0, qrSize, qrSize);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap createDefaultQrCodeWithLogo(String qrcode, Bitmap logo) {
        // Delegates with a fixed size of 500 px, which makes logoSize 50.
        int qrSize = 500;
        return createQrCodeWithLogo(qrcode, qrSize, logo);
    }

    public static Bitmap createScreenQrCode(Context context, String qrcode, Bitmap logoBm) {
        int QR_WIDTH = 0;
        try {
            // 判断内容是否为空
            if (qrcode == null || "".equals(qrcode)) {
                return null;
            }
            // The context must be an Activity; any other type throws, and the catch returns null.
            Activity activity = (Activity) context;
            // The division comes first, so a 1080 px display gives 1080 / 5 × 3 = 648 px.
            QR_WIDTH = activity.getWindowManager().getDefaultDisplay().getWidth() / 5 * 3;
            Map<EncodeHintType, Object> hst = new HashMap<EncodeHintType, Object>();
            // 设置字符编码
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 设置容错级别
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // 设置空白边距的宽度
            hst.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(qrcode,
                    BarcodeFormat.QR_CODE, QR_WIDTH, QR_WIDTH, hst);
            int[] pixels = new int[QR_WIDTH * QR_WIDTH];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (int y = 0; y < QR_WIDTH; y++) {
                for (int x = 0; x < QR_WIDTH; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * QR_WIDTH + x] = 0xff000000;
                    } else {
                        pixels[y * QR_WIDTH + x] = 0xffffffff;
                    }
                }
            }
            // 生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_WIDTH,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_WIDTH);
            // The logo is drawn over the finished code only when one is given; otherwise the plain
            // code is returned.
            return logoBm != null ? overlayLogo(bitmap, logoBm) : bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
