/*
 * Runs ML Kit barcode scanning on a fixed crop of each camera frame and reports only the first
 * frame that yields barcodes. The volatile resultSent flag is read on the analysis thread and set
 * in the asynchronous success callback. Frames already in flight may still finish scanning, but
 * the recheck inside the callback lets only one onSuccess through. Empty results and scanner
 * failures call onFailure.
 */
package com.ixretro.common.barcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.barcode.Barcode;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.common.InputImage;
import com.king.mlkit.vision.camera.AnalyzeResult;
import com.king.mlkit.vision.camera.analyze.Analyzer;
import com.king.mlkit.vision.camera.util.LogUtils;

import java.util.List;

public class BarcodeAnalyzer implements Analyzer<List<Barcode>> {

    private BarcodeScanner scanner;

    // Set once the first barcode result has been delivered; later frames are ignored.
    private volatile boolean resultSent = false;

    public BarcodeAnalyzer(){

        scanner = BarcodeScanning.getClient();
    }

    @Override
    public void analyze(@NonNull ImageProxy imageProxy, @NonNull Analyzer.OnAnalyzeListener<AnalyzeResult<List<Barcode>>> listener) {
        try {
            if (resultSent) {
                return;
            }
            // Only the cropped scan window of the frame is analyzed.
            Bitmap bitmap = Bitmap.createBitmap(com.king.mlkit.vision.camera.util.BitmapUtils.getBitmap(imageProxy), 40, 240, 440, 180);
            // The crop above starts at x 40, y 240 and is 440 by 180 pixels, so a frame smaller
            // than 480 by 420 makes createBitmap throw and ends in the catch below; the crop is
            // passed with rotation 0.
            InputImage image = InputImage.fromBitmap(bitmap, 0);
            scanner.process(image)
                    .addOnSuccessListener(barcodes -> {
                        if (barcodes != null && !barcodes.isEmpty()) {

                            // Checked again here because several frames can pass the first check
                            // before any scan completes.
                            if (!resultSent) {
                                resultSent = true;
                                listener.onSuccess(new AnalyzeResult<>(bitmap, barcodes));
                            }
                        } else {
                            listener.onFailure();
                        }
                    })
                    .addOnFailureListener(e -> {

                        listener.onFailure();
                    });
        }catch (Exception e){

            // Exceptions are only logged, and the listener gets neither onSuccess nor onFailure
            // for that frame.
            LogUtils.w(e);
        }
    }
}
