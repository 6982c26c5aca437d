// Stand-in for com.github.jenly1314.MLKit:mlkit-barcode-scanning (library not served): decodes the
// barcodes of a still image. ML Kit's native detector cannot run here, so ZXing (served) reads the
// image and each result is handed back as an ML Kit Barcode, like the library's decoder does.
package com.king.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.mlkit.vision.barcode.Barcode;
import com.google.mlkit.vision.barcode.internal.zzj;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.king.mlkit.vision.camera.analyze.Analyzer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class BarcodeDecoder {

    public static void process(Bitmap bitmap, Analyzer.OnAnalyzeListener<List<Barcode>> listener) {
        List<Barcode> barcodes = new ArrayList<>();
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            Result result = new MultiFormatReader().decode(binary);
            barcodes.add(new Barcode(new Decoded(result.getText(), width, height)));
        } catch (NotFoundException e) {
            // no barcode in the image: an empty list
        } catch (RuntimeException e) {
            listener.onFailure();
            return;
        }
        listener.onSuccess(barcodes);
    }

    /** A decoded QR code in the form ML Kit's Barcode reads. */
    private static final class Decoded implements zzj {
        private final String value;
        private final int width;
        private final int height;

        Decoded(String value, int width, int height) {
            this.value = value;
            this.width = width;
            this.height = height;
        }

        public Rect zza() { return new Rect(0, 0, width, height); }
        public Point[] zzb() { return new Point[0]; }
        public String zzc() { return value; }
        public byte[] zzd() { return value.getBytes(StandardCharsets.UTF_8); }
        public String zze() { return value; }
        public int zzf() { return Barcode.FORMAT_QR_CODE; }
        public int zzg() { return Barcode.TYPE_TEXT; }
        public Barcode.Email zzh() { return null; }
        public Barcode.Phone zzi() { return null; }
        public Barcode.Sms zzj() { return null; }
        public Barcode.WiFi zzk() { return null; }
        public Barcode.UrlBookmark zzl() { return null; }
        public Barcode.GeoPoint zzm() { return null; }
        public Barcode.CalendarEvent zzn() { return null; }
        public Barcode.ContactInfo zzo() { return null; }
        public Barcode.DriverLicense zzp() { return null; }
    }
}
