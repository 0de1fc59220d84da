/*
 * Robolectric tests that drive CameraActivity the way it is reached from TranslateActivity's
 * camera tab. A generated PNG is imported or captured into the crop view, then cropped, rotated
 * and recognized. The result is translated in CameraResultDialog, which also writes a history row
 * through BookmarkDao. Before each test the static singletons, host.Debounce and host.Translation
 * are reset, and the test waits for the capture use case. Asynchronous steps (crop loading,
 * recognition, translation, toasts) are awaited by polling with until. The later tests cover
 * torch, focus, refusal, retry, language and permission rules.
 */
package com.garmedor.translator.activity.camera;

import static host.Wait.until;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import all.language.translate.translator.R;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.ImageCapture;

import app.bookmark.db.BookmarkDao;
import app.bookmark.db.DatabaseHelper;

import com.garmedor.translator.activity.InputActivity;
import com.garmedor.translator.activity.TranslateActivity;
import com.garmedor.translator.bean.BookmarkItem;
import com.garmedor.translator.bean.LanguageItem;
import com.j256.ormlite.dao.Dao;
import com.studio.event.CustomEventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import event.AdEvent;
import settings.LanguageSettings;

/** A picture, through tesseract, to its translation and history row; then the screen's rules. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraActivityTest {
    /**
     * The controller is kept so that close() can tear the activity down after each test; camera is
     * the activity it built.
     */
    private ActivityController<CameraActivity> controller;
    private CameraActivity camera;

    /** The camera is opened from the main screen's camera entry, as its users open it. */
    @Before
    public void openCamera() throws Exception {
        // Static state is reset so each test starts from scratch: the debouncer, the translation
        // backend, and the database helper and DAO instances. The single-row assertion in the
        // import test relies on starting with no rows.
        host.Debounce.reset();
        host.Translation.use();
        DatabaseHelper.instance = null;
        BookmarkDao.instance = null;
        // The permission is granted before any activity is built. Only
        // deniedCameraPermissionClosesTheScreen revokes it, to reach the request path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TranslateActivity main = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        main.findViewById(R.id.tab_camera).performClick();
        // The intent the main screen actually started is reused, so whatever the tab click put in
        // it reaches the camera screen.
        controller = Robolectric.buildActivity(CameraActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        camera = controller.get();
        // imageCapture can still be null when setup returns, so every test first waits until the
        // capture use case exists.
        until(() -> camera.imageCapture != null);
    }

    @After
    public void close() {
        // Only the shutter test sets this property. Clearing it stops a later test from capturing
        // that file.
        System.clearProperty(ImageCapture.PICTURE_PROPERTY);
        // Pending main-looper work is run before close, so nothing queued by the test runs against
        // a destroyed activity.
        shadowOf(Looper.getMainLooper()).idle();
        controller.close();
    }

    /** Black text on white; turned a quarter clockwise when asked, as a sideways photo would be. */
    private static File picture(String text, int width, int height, boolean sideways) throws Exception {
        // A sideways picture swaps the bitmap's sides: a 400x100 text frame becomes a 100x400
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(sideways ? height : width, sideways ? width : height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        if (sideways) {
            // Translate then rotate maps a frame point (x, y) to (height - y, x). For 400x100, the
            // frame's corner (400, 100) lands at (0, 400), so the text fits the tall bitmap turned
            // a quarter clockwise.
            canvas.translate(height, 0);
            canvas.rotate(90);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        // The text is half the frame's height and starts a quarter in, with its baseline at 0.65
        // of the height. For a 100-pixel frame that is 50-pixel text from x 25 on baseline y 65.
        paint.setTextSize(height / 2f);
        canvas.drawText(text, height / 4f, height * 0.65f, paint);
        File file = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }


    /** Clicks and idles, which also re-enables ButterKnife's debounced clicks. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        tap(camera.findViewById(id));
    }

    /**
     * The import button must open a chooser. The chooser is then answered with the file's URI, and
     * the test waits until the crop view holds a cropped bitmap.
     */
    private void importPicture(File png) throws InterruptedException {
        click(R.id.ll_camera_import);
        Intent chooser = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(camera).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        until(() -> camera.crop_image.getCroppedImage() != null);
    }

    private CameraResultDialog dialog() {
        // The dialog is looked up by its class-name tag. The result is null when it was never
        // shown or was closed, which the refusal tests assert.
        return (CameraResultDialog) camera.getSupportFragmentManager().findFragmentByTag(CameraResultDialog.class.getName());
    }

    private static String toastText() {
        // The app's toasts carry a custom view, so the text is read from its tv_custom_toast view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_custom_toast)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static List<BookmarkItem> rows() throws Exception {
        // The whole table is read through the DAO's ORMLite delegate. The cast is unchecked, hence
        // the suppression.
        return ((Dao<BookmarkItem, Integer>) BookmarkDao.getInstance().delegate).queryForAll();
    }

    @Test
    public void importedPictureIsRotatedRecognizedTranslatedAndSaved() throws Exception {
        // The 100x400 sideways picture shows the captured-state controls. One rotate must bring
        // the crop back to 400 wide.
        importPicture(picture("hello world", 400, 100, true));
        assertEquals(View.GONE, camera.mCameraViewBind.getVisibility());
        assertEquals(View.VISIBLE, camera.group_action_captured.getVisibility());
        click(R.id.ll_layout_rotate);
        assertEquals(400, camera.crop_image.getCroppedImage().getWidth());
        click(R.id.ll_layout_ok);
        // Recognition and translation run asynchronously, so the test waits for the dialog to
        // exist and show its result view.
        until(() -> dialog() != null && dialog().view_result.getVisibility() == View.VISIBLE);
        CameraResultDialog dialog = dialog();
        // Only the letters are checked, because the comparison lowercases the recognized text.
        assertEquals("hello world", dialog.tvContent.getText().toString().toLowerCase());
        // The expected translation is whatever host.Translation.use() set up in openCamera.
        assertEquals("hola mundo", dialog.tvResult.getText().toString());
        assertEquals(View.GONE, dialog.spin_kit.getVisibility());
        // Exactly one history row must exist after a single recognition, and it holds the
        // translation.
        List<BookmarkItem> rows = rows();
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).isHistory);
        assertEquals("hola mundo", rows.get(0).str2);

        // Copy, bookmark, edit and close all act on the same open dialog. The bookmark tap must
        // mark the stored row as well as select the icon.
        tap(dialog.getDialog().findViewById(R.id.ivTargetCopy));
        ClipboardManager clipboard = (ClipboardManager) camera.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hola mundo", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(dialog.getDialog().findViewById(R.id.ivTargetBookmark));
        assertTrue(dialog.ivTargetBookmark.isSelected());
        assertTrue(rows().get(0).isBookmark);
        tap(dialog.getDialog().findViewById(R.id.ivSourceEdit));
        Intent edit = shadowOf(camera).getNextStartedActivity();
        assertEquals(InputActivity.class.getName(), edit.getComponent().getClassName());
        // The edit button opens InputActivity with the recognized text as the "content" extra.
        assertEquals(dialog.tvContent.getText().toString(), edit.getStringExtra("content"));
        tap(dialog.getDialog().findViewById(R.id.iv_close));
        assertNull(dialog());
    }

    @Test
    public void shutterCapturesTheSuppliedPictureIntoTheCropView() throws Exception {
        // The shutter captures whatever file this property names, here a 200x80 picture.
        System.setProperty(ImageCapture.PICTURE_PROPERTY, picture("hello", 200, 80, false).getPath());
        click(R.id.camera_capture_button);
        until(() -> camera.crop_image.getCroppedImage() != null);
        assertEquals(200, camera.crop_image.getCroppedImage().getWidth());
        assertEquals(View.GONE, camera.progress_layout.getVisibility());
        // A capture leaves exactly one file in the external "images" directory.
        assertEquals(1, camera.getExternalFilesDir("images").list().length);
        // Retake shows the camera view again and leaves the crop view empty.
        click(R.id.ll_layout_retake);
        assertEquals(View.VISIBLE, camera.mCameraViewBind.getVisibility());
        assertNull(camera.crop_image.getCroppedImage());
    }

    @Test
    public void torchLabelFollowsTheTorchAndATapFocuses() {
        TextView label = camera.tv_label_flash;
        // The label follows the torch state in getCameraControl() on each toggle.
        assertEquals("Flash off", label.getText().toString());
        click(R.id.ll_flash_toggle);
        assertEquals("Flash on", label.getText().toString());
        assertTrue(camera.camera.getCameraControl().torch);
        click(R.id.ll_flash_toggle);
        assertEquals("Flash off", label.getText().toString());
        assertFalse(camera.camera.getCameraControl().torch);

        // A down and an up at the same point (50, 60) and time form a tap. It must produce one
        // focus action with one auto-exposure point.
        long now = SystemClock.uptimeMillis();
        camera.mCameraViewBind.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 60, 0));
        camera.mCameraViewBind.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 50, 60, 0));
        assertEquals(1, camera.camera.getCameraControl().focusActions.size());
        assertEquals(1, camera.camera.getCameraControl().focusActions.get(0).aePoints.size());
    }

    @Test
    public void blankPictureFindsNoText() throws Exception {
        // An empty string gives a blank white picture. The result is a "No text Found" toast and
        // no dialog.
        importPicture(picture("", 200, 80, false));
        click(R.id.ll_layout_ok);
        until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No text Found", toastText());
        assertNull(dialog());
    }

    @Test
    public void cropUnder32PixelsIsRefused() throws Exception {
        // A 100x20 picture is under 32 pixels high, so the crop is refused with a toast before any
        // dialog opens.
        importPicture(picture("hi", 100, 20, false));
        click(R.id.ll_layout_ok);
        until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Image width and height should be at least 32!", toastText());
        assertNull(dialog());
    }

    @Test
    public void failedTranslationShowsRetryWhichTranslatesAgain() throws Exception {
        // The translation server is pointed at a local address where the request fails, so the
        // dialog shows its network-error view.
        System.setProperty("translate.server", "http://127.0.0.1:9");
        // The dialog is shown directly with a source text, which skips recognition.
        CameraResultDialog dialog = new CameraResultDialog();
        dialog.sourceText = "good morning";
        dialog.show(camera, CameraResultDialog.class.getName());
        until(() -> dialog.view_net_error != null && dialog.view_net_error.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, dialog.spin_kit.getVisibility());
        // The translation backend is restored before the retry tap, so the second attempt
        // succeeds.
        host.Translation.use();
        tap(dialog.getDialog().findViewById(R.id.btn_retry));
        until(() -> dialog.view_result.getVisibility() == View.VISIBLE);
        assertEquals("bueno mañana", dialog.tvResult.getText().toString());
        assertEquals(View.GONE, dialog.view_net_error.getVisibility());
    }

    @Test
    public void languagePickReachesTheHeaderAndASwapIsSaved() {
        LanguageItem french = LanguageSettings.getSourceLanguage();
        french.name1 = "French";
        french.code = "fr";
        // An AdEvent with code 1 carrying a language item sets the header's left language.
        CustomEventBus.getInstance().post(new AdEvent(1, french));
        assertEquals("French", camera.tv_left_lang.getText().toString());
        // The swap arrow exchanges both headers, left Spanish and right French, and stores the
        // swapped codes in LanguageSettings.
        click(R.id.arrow_langs);
        assertEquals("Spanish", camera.tv_left_lang.getText().toString());
        assertEquals("French", camera.tv_right_lang.getText().toString());
        assertEquals("es", LanguageSettings.getSourceLanguage().code);
        assertEquals("fr", LanguageSettings.getTargetLanguage().code);
    }

    @Test
    public void deniedCameraPermissionClosesTheScreen() {
        // Without the permission, building the activity must request CAMERA. A denied answer must
        // leave the activity finishing.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        ActivityController<CameraActivity> denied = Robolectric.buildActivity(CameraActivity.class).setup();
        ShadowActivity.PermissionsRequest request = shadowOf(denied.get()).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        denied.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(denied.get().isFinishing());
        denied.close();
    }
}
