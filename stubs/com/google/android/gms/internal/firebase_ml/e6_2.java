// Stand-in for ML Kit's on-device text recognition call (R8 name, not served): hands the frame's
// bitmap to Debian's tesseract command and returns its text.
package com.google.android.gms.internal.firebase_ml;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import app.result.TextResult;
import errors.OcrException;
import frame.VisionFrame;
import image.OcrImage;

public class e6_2 implements Callable<TextResult> {
    private final OcrImage image;
    private final VisionFrame frame;

    public e6_2(OcrImage image, VisionFrame frame) {
        this.image = image;
        this.frame = frame;
    }

    @Override
    public TextResult call() throws Exception {
        Bitmap bitmap = frame.bitmap != null ? frame.bitmap : image.getBitmap();
        File pgm = File.createTempFile("ocr", ".pgm");
        try {
            writeGray(bitmap, pgm);
            // Unlike ML Kit's on-device recognizer, which runs a model bundled in the app, this
            // depends on a tesseract program on the path with English data, and a nonzero exit
            // becomes an OcrException.
            Process process = new ProcessBuilder("tesseract", pgm.getPath(), "stdout", "-l", "eng")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                in.transferTo(out);
            }
            if (process.waitFor() != 0) {
                throw new OcrException("tesseract failed with exit code " + process.exitValue(), 13);
            }
            return new TextResult(out.toString(StandardCharsets.UTF_8.name()).trim());
        } finally {
            pgm.delete();
        }
    }

    /** Writes the bitmap as a binary PGM, with transparent pixels taken as white. */
    private static void writeGray(Bitmap bitmap, File file) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] gray = new byte[w * h];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i], a = p >>> 24;
            int y = (((p >> 16) & 0xff) * 299 + ((p >> 8) & 0xff) * 587 + (p & 0xff) * 114) / 1000;
            gray[i] = (byte) ((y * a + 255 * (255 - a)) / 255);
        }
        try (OutputStream out = Files.newOutputStream(file.toPath())) {
            out.write(("P5\n" + w + " " + h + "\n255\n").getBytes(StandardCharsets.US_ASCII));
            out.write(gray);
        }
    }
}
