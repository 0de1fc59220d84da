/*
 * Shows a CameraX preview, takes or imports a photo, lets the user crop and rotate it, then runs
 * text recognition on the crop. initView loads the saved languages, creates a one-thread executor
 * and posts resetCapture, which fetches the camera provider and calls startCamera to bind the use
 * cases. A capture is saved by ImageSaveCallback on that executor. A gallery pick returns through
 * onActivityResult into showCroppedImage, which swaps the preview for the crop view. Confirming
 * the crop runs a cached OcrRecognizer on the device or in the cloud, and sends the Task's outcome
 * to TextResultListener or AppLinks.
 */
package com.garmedor.translator.activity.camera;

import app.permission.PermissionManager;

import app.ads.AppUtils;

import analytics.Analytics;

import org.greenrobot.eventbus.Subscribe;

import app.camera.CameraTouchListener;

import app.camera.ImageSaveCallback;

import app.camera.TextResultListener;

import core.AppRegistry;

import settings.LanguageSettings;

import errors.OcrException;

import event.AdEvent;

import frame.VisionFrame;

import app.image.FrameMetadata;

import image.OcrImage;

import util.ActivityUtils;

import links.AppLinks;

import ocr.OcrRecognizer;

import app.locale.PermissionHelper;

import com.google.android.gms.common.internal.Preconditions;

import vision.VisionComponent;

import all.language.translate.translator.R;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCaseGroup;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.android.gms.internal.firebase_ml.a6_2;
import com.google.android.gms.internal.firebase_ml.c2_2;
import com.google.android.gms.internal.firebase_ml.c6_2;
import com.google.android.gms.internal.firebase_ml.e6_2;
import com.google.android.gms.internal.firebase_ml.f6_2;
import com.google.android.gms.internal.firebase_ml.h4_2;
import com.google.android.gms.internal.firebase_ml.h6_2;
import com.google.android.gms.internal.firebase_ml.m5_2;
import com.google.android.gms.internal.firebase_ml.n5_2;
import com.google.android.gms.internal.firebase_ml.x5_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.util.concurrent.ListenableFuture;
import com.garmedor.translator.activity.translate.TranslateFragment;
import com.garmedor.translator.base.BaseActivity;
import com.garmedor.translator.bean.LanguageItem;
import com.garmedor.translator.widget.dialog.SelectLanguageDialog;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The screen has two modes, told apart by group visibility. Capture mode shows
 * group_action_capture and the live preview; captured mode shows group_action_captured and the
 * crop view. resetCapture and showCroppedImage switch between them, and onBackPressed reads which
 * one is active.
 */
public class CameraActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Filled by the generated view binder from the act_camera layout and nulled on unbind, so
     * these are null before binding and after teardown.
     */
    @Bind(R.id.camera_view) public PreviewView mCameraViewBind;
    @Bind(R.id.crop_layout) public RelativeLayout crop_layout;
    @Bind(R.id.crop_image) public CropImageView crop_image;

    @Bind(R.id.progress_layout) public ViewGroup progress_layout;
    @Bind(R.id.group_action_capture) public Group group_action_capture;
    @Bind(R.id.group_action_captured) public Group group_action_captured;

    @Bind(R.id.tv_lang_left) public TextView tv_left_lang;
    @Bind(R.id.tv_lang_right) public TextView tv_right_lang;
    @Bind(R.id.tv_label_flash) public TextView tv_label_flash;
    @Bind(R.id.flash_toggle) public ImageView flash_toggle;

    @Bind(R.id.result_layout) public RelativeLayout result_layout;
    @Bind(R.id.tv_ocr_input) public TextView tv_ocr_input;
    @Bind(R.id.tv_ocr_output) public TextView tv_ocr_output;
    @Bind(R.id.progress_camera) public ProgressBar progress_camera;
    @Bind(R.id.iv_more_ocr) public ImageView iv_more_ocr;

    /**
     * Current source and target languages. They are seeded from LanguageSettings in initView,
     * replaced by language-pick events and exchanged by the swap arrow.
     */
    public LanguageItem leftLanguage, rightLanguage;

    /**
     * The use cases and the bound camera are rebuilt on every startCamera call. imageCapture and
     * camera stay null until the first successful bind, which the capture and flash clicks check
     * before use.
     */
    public Preview preview;
    public ImageAnalysis imageAnalysis;
    public ImageCapture imageCapture;
    public Camera camera;

    /**
     * Read only by startCamera to build the selector, so a change takes effect on the next rebind.
     */
    public int lensFacing = CameraSelector.LENS_FACING_BACK;
    /**
     * Created in initView and used only as the thread that saves captures; shut down in onDestroy.
     */
    public ExecutorService executor;
    /**
     * Set by resetCapture's listener just before it calls startCamera. startCamera calls unbindAll
     * on it directly, so startCamera must not run before a provider has been fetched.
     */
    public ProcessCameraProvider cameraProvider;

    /**
     * Desired torch state. startCamera applies it again after every rebind, so a retake keeps the
     * torch as the user left it.
     */
    public boolean flashOn = false;

    @Override public int getLayoutId() {
        return R.layout.act_camera;
    }

    /**
     * Order matters here: the languages are read before their labels are set, and the executor
     * exists before any capture can be taken. The camera reset is posted once whatever the
     * permission state. If permissions are missing, a request is made: a grant triggers a second
     * reset that rebinds the camera, and a denial closes the activity.
     */
    @Override public void initView(View view) {
        leftLanguage = LanguageSettings.getSourceLanguage();
        rightLanguage = LanguageSettings.getTargetLanguage();

        tv_left_lang.setText(leftLanguage.name1);
        tv_right_lang.setText(rightLanguage.name1);

        mCameraViewBind.setOnTouchListener(new CameraTouchListener(this));

        initTextToSpeech();

        executor = Executors.newSingleThreadExecutor();

        // Posted to the preview's queue instead of being called directly. If the view still has no
        // display when the post runs, startCamera logs camera_display_error and returns without
        // binding.
        mCameraViewBind.post(this::resetCapture);

        AppLinks.initialize();

        if (!PermissionManager.getInstance()
                .hasPermissions(this, PermissionHelper.REQUIRED_PERMISSIONS)) {
            PermissionHelper.request(this, PermissionHelper.REQUIRED_PERMISSIONS,
                    new PermissionHelper.PermissionCallback() {
                        @Override public void onGranted() {
                            resetCapture();
                        }

                        @Override public void onDenied() {
                            finish();
                        }
                    });
        }
    }

    /**
     * Events of other types, or events whose data is not a LanguageItem, change nothing. Unlike
     * the swap arrow, a pick only updates the field and its label. Nothing is saved to
     * LanguageSettings or TranslateFragment, and any shown result stays visible.
     */
    @Subscribe public void onEvent(AdEvent event) {
        // 1: left language picked, 2: right language picked
        switch (event.type) {
            case 1: {
                if (event.data instanceof LanguageItem) {
                    leftLanguage = (LanguageItem) event.data;

                    tv_left_lang.setText(leftLanguage.name1);
                }
                break;
            }
            case 2: {
                if (event.data instanceof LanguageItem) {
                    rightLanguage = (LanguageItem) event.data;

                    tv_right_lang.setText(rightLanguage.name1);
                }
            }
        }
    }

    @SuppressLint({"UnsafeOptInUsageError", "ResourceType"})
    public final void startCamera() {
        if (!ActivityUtils.isAlive(this) || mCameraViewBind == null) {
            return;
        }

        if (mCameraViewBind.getDisplay() == null) {
            Analytics.logEvent("camera_display_error", null);
            return;
        }

        DisplayMetrics metrics = new DisplayMetrics();
        mCameraViewBind.getDisplay().getRealMetrics(metrics);
        int screenAspectRatio = AspectRatio.RATIO_4_3;
        // The ratio is long side over short side, so orientation does not matter, and the nearer
        // of 4:3 and 16:9 wins, with ties going to 4:3. A 1080x2340 screen gives about 2.167,
        // which is 0.389 from 16:9 and 0.833 from 4:3, so 16:9 is chosen. A 1536x2048 screen gives
        // exactly 1.333 and picks 4:3.
        double previewRatio =
                (Math.max(metrics.widthPixels, metrics.heightPixels) + 0.0) / Math.min(
                        metrics.widthPixels, metrics.heightPixels);
        if (Math.abs(previewRatio - 1.3333333333333333) <= Math.abs(
                previewRatio - 1.7777777777777777)) {
            screenAspectRatio = AspectRatio.RATIO_4_3;
        } else {
            screenAspectRatio = AspectRatio.RATIO_16_9;
        }

        // All three use cases get the same target ratio and display rotation, so their outputs
        // line up with what the preview shows.
        int rotation = mCameraViewBind.getDisplay().getRotation();

        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(
                lensFacing).build();

        preview =
                new Preview.Builder().setTargetAspectRatio(screenAspectRatio)
                        .setTargetRotation(rotation)
                        .build();

        // The capture flash stays off; light comes from the torch, which follows flashOn instead.
        imageCapture = new ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setTargetAspectRatio(screenAspectRatio)
                .setTargetRotation(rotation)
                .setFlashMode(ImageCapture.FLASH_MODE_OFF)
                .build();

        imageAnalysis = new ImageAnalysis.Builder().setTargetAspectRatio(screenAspectRatio)
                .setTargetRotation(rotation)
                .build();

        // Grouped so that one bindToLifecycle call attaches all three use cases to the same
        // camera.
        UseCaseGroup useCaseGroup = new UseCaseGroup.Builder()
                .addUseCase(preview)
                .addUseCase(imageAnalysis)
                .addUseCase(imageCapture)
                .build();

        // Must unbind the use-cases before rebinding them.
        cameraProvider.unbindAll();

        // Binding to this activity's lifecycle lets CameraX open and close the camera as the
        // activity starts and stops. The surface provider is attached only after binding succeeds.
        // If binding throws, the error is only logged and no preview is shown.
        try {
            camera = cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    useCaseGroup);
            camera.getCameraControl().enableTorch(flashOn);

            preview.setSurfaceProvider(mCameraViewBind.getSurfaceProvider());
        } catch (Exception exc) {
            Log.e("CameraActivity", "Use case binding failed", exc);
        }
    }

    /**
     * Handles any result the same way, whatever its request code or result code, by cropping the
     * returned image URI. When data is null, as it can be for a cancelled pick, getData throws and
     * the catch only prints the trace, so the screen stays unchanged.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            showCroppedImage(data.getData());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * While the crop or result view is showing, back returns to the live camera instead of
     * leaving. Only from capture mode does it show the interstitial and then run the normal back
     * action.
     */
    @Override public void onBackPressed() {
        if (group_action_capture.getVisibility() != View.VISIBLE) {
            resetCapture();
            return;
        }

        AppUtils.showInterstitial(this);
        super.onBackPressed();
    }

    @OnClick({
            R.id.tv_lang_left, R.id.tv_lang_right, R.id.arrow_langs, R.id.iv_back_ocr,
            R.id.ll_camera_import, R.id.ll_flash_toggle, R.id.camera_capture_button,
            R.id.ll_layout_rotate, R.id.ll_layout_ok, R.id.ll_layout_retake, R.id.iv_clear_ocr
    }) public void onClick(View v) {
        // Every id listed above reaches this switch through the view binder's debounced listeners,
        // with one case per id.
        switch (v.getId()) {
            case R.id.tv_lang_left: {
                // Index 0 is for the left side and 1 for the right, the same slot numbers passed
                // to LanguageSettings.saveLanguage in the swap case.
                SelectLanguageDialog.newInstance(0, leftLanguage)
                        .show(this, "SelectLanguageDialog");
                break;
            }
            case R.id.tv_lang_right: {
                SelectLanguageDialog.newInstance(1, rightLanguage)
                        .show(this, "SelectLanguageDialog");
                break;
            }
            case R.id.iv_back_ocr: {
                onBackPressed();
                break;
            }
            case R.id.arrow_langs: {
                // Swaps the pair and pushes it to every holder in turn: this activity,
                // TranslateFragment's static fields, the labels, each saved slot and the saved
                // pair. Any shown result is hidden, as it belongs to the previous direction.
                LanguageItem tmp = leftLanguage;

                leftLanguage = rightLanguage;
                rightLanguage = tmp;

                TranslateFragment.leftLanguage = leftLanguage;
                TranslateFragment.rightLanguage = rightLanguage;

                tv_left_lang.setText(leftLanguage.name1);
                tv_right_lang.setText(rightLanguage.name1);

                LanguageSettings.saveLanguage(leftLanguage, 0);
                LanguageSettings.saveLanguage(rightLanguage, 1);

                LanguageSettings.saveLanguagePair(leftLanguage, rightLanguage);

                hideResults();
                break;
            }
            case R.id.camera_capture_button: {
                // Skipped until startCamera has bound a capture use case. The progress overlay
                // stays up until resetCapture or showCroppedImage hides it. The file goes in the
                // app's external images folder and is named by the current time to the second,
                // which gives fourteen digits plus .jpg.
                if (imageCapture != null && executor != null) {
                    progress_layout.setVisibility(View.VISIBLE);

                    File photoFile = new File(getExternalFilesDir("images"),
                            new SimpleDateFormat("yyyyMMddHHmmss").format(
                                    System.currentTimeMillis()) + ".jpg");
                    ImageCapture.OutputFileOptions outputFileOptions =
                            new ImageCapture.OutputFileOptions.Builder(photoFile).build();

                    // The save runs on the single-thread executor, so the callback is called off
                    // the main thread, with this activity as its target.
                    imageCapture.takePicture(outputFileOptions, executor, new ImageSaveCallback(this));
                }

                // Logged on every tap, even when the capture was skipped.
                Analytics.logEvent("camera_take", null);
                break;
            }
            case R.id.ll_layout_retake: {
                resetCapture();

                Analytics.logEvent("camera_retake", null);
                break;
            }
            case R.id.ll_layout_rotate: {
                crop_image.e(-90);

                Analytics.logEvent("camera_rotate", null);
                break;
            }
            case R.id.ll_layout_ok: {

                // With no cropped bitmap nothing is recognised, but camera_done is still logged.
                Bitmap bitmap = crop_image.getCroppedImage();

                if (bitmap != null) {
                    AppRegistry registry = AppRegistry.getDefault();
                    registry.ensureActive();
                    m5_2 mlKitContext =
                            ((VisionComponent) registry.components.get(VisionComponent.class)).context;

                    // One recognizer is cached per ML Kit context.
                    OcrRecognizer recognizer;
                    // Locking on the class makes the lookup and insert atomic, so two threads
                    // asking for the same key cannot each create and store a recognizer. Both null
                    // checks run before the key is built from the context.
                    synchronized (OcrRecognizer.class) {
                        Preconditions.checkNotNull(mlKitContext, "MlKitContext must not be null");
                        Preconditions.checkNotNull(mlKitContext.a(), "Persistence key must not be null");
                        h6_2 key = h6_2.a(mlKitContext);
                        recognizer = OcrRecognizer.instances.get(key);
                        if (recognizer == null) {
                            recognizer = new OcrRecognizer(key, null, 1);
                            OcrRecognizer.instances.put(key, recognizer);
                        }
                    }

                    OcrImage image = new OcrImage(bitmap);
                    // At least one recognizer must exist. When both do, the on-device one is used
                    // and the cloud branch is never reached.
                    Preconditions.checkArgument(
                            recognizer.onDeviceRecognizer != null || recognizer.cloudRecognizer != null,
                            "Either on-device or cloud text recognizer should be enabled.");
                    a6_2 onDevice = recognizer.onDeviceRecognizer;
                    Task task;
                    if (onDevice != null) {
                        // The frame is built once and cached on the image.
                        VisionFrame frame;
                        // Locking on the image stops a second caller from building another frame
                        // at the same time. The first caller stores the frame and later callers
                        // reuse it.
                        synchronized (image) {
                            if (image.frame == null) {
                                VisionFrame newFrame = new VisionFrame(null);
                                // A raw byte buffer takes precedence over the bitmap when the
                                // image has one. Only NV21 and YV12 buffers are accepted; any
                                // other format throws before a frame is stored.
                                if (image.buffer != null) {
                                    if (image.metadata.pixelFormat != ImageFormat.NV21) {
                                        if (image.metadata.pixelFormat != ImageFormat.YV12) {
                                            throw new IllegalStateException(
                                                    "Must be one of: IMAGE_FORMAT_NV21, IMAGE_FORMAT_YV12");
                                        }
                                        // Convert YV12 data to NV21.
                                        ByteBuffer source = image.buffer;
                                        ((Buffer) source).rewind();
                                        // The buffer is rewound and copied out in full, up to its
                                        // limit, before conversion. Width and height must be
                                        // positive and rotation one of 0 to 3. The metadata is
                                        // then rebuilt as NV21 with those same values.
                                        int limit = source.limit();
                                        byte[] bytes = new byte[limit];
                                        source.get(bytes, 0, limit);
                                        image.buffer = ByteBuffer.wrap(c6_2.c(bytes));
                                        int width = image.metadata.width;
                                        Preconditions.checkArgument(width > 0, "Image buffer width should be positive.");
                                        int height = image.metadata.height;
                                        Preconditions.checkArgument(height > 0, "Image buffer height should be positive.");
                                        int rotation = image.metadata.rotation;
                                        Preconditions.checkState(rotation == 0 || rotation == 1 || rotation == 2
                                                || rotation == 3);
                                        image.metadata = new FrameMetadata(width, height, rotation, ImageFormat.NV21, null);
                                    }
                                    ByteBuffer data = image.buffer;
                                    int width = image.metadata.width;
                                    int height = image.metadata.height;
                                    int format;
                                    if (image.metadata.pixelFormat == ImageFormat.NV21) {
                                        format = ImageFormat.NV21;
                                    } else if (image.metadata.pixelFormat == ImageFormat.YV12) {
                                        format = ImageFormat.YV12;
                                    } else {
                                        format = 0;
                                    }
                                    if (data == null) {
                                        throw new IllegalArgumentException("Null image data supplied.");
                                    }
                                    // The buffer must hold at least one byte per pixel, the size
                                    // of the luminance plane; a 640x480 image needs a capacity of
                                    // at least 307200 bytes.
                                    if (data.capacity() < width * height) {
                                        throw new IllegalArgumentException("Invalid image data size.");
                                    }
                                    if (format != ImageFormat.NV16 && format != ImageFormat.NV21 && format != ImageFormat.YV12) {
                                        throw new IllegalArgumentException("Unsupported image format: " + format);
                                    }
                                    newFrame.imageData = data;
                                    VisionFrame.Info info = newFrame.info;
                                    info.width = width;
                                    info.height = height;
                                    info.format = format;
                                    int rotation = image.metadata.rotation;
                                    int frameRotation;
                                    // Rotation is passed through unchanged for 0 to 3 and rejected
                                    // otherwise.
                                    switch (rotation) {
                                        case 0:
                                            frameRotation = 0;
                                            break;
                                        case 1:
                                            frameRotation = 1;
                                            break;
                                        case 2:
                                            frameRotation = 2;
                                            break;
                                        case 3:
                                            frameRotation = 3;
                                            break;
                                        default:
                                            throw new IllegalArgumentException("Invalid rotation: " + rotation);
                                    }
                                    newFrame.info.rotation = frameRotation;
                                } else {
                                    // Without a buffer the frame carries the image's bitmap and
                                    // its size; this path sets no rotation.
                                    Bitmap frameBitmap = image.getBitmap();
                                    int width = frameBitmap.getWidth();
                                    int height = frameBitmap.getHeight();
                                    newFrame.bitmap = frameBitmap;
                                    VisionFrame.Info info = newFrame.info;
                                    info.width = width;
                                    info.height = height;
                                }
                                newFrame.info.timestampMillis = image.createdAt;
                                // A frame needs either raw data or a bitmap before it is cached on
                                // the image.
                                if (newFrame.imageData == null && newFrame.bitmap == null) {
                                    throw new IllegalStateException(
                                            "Missing image data.  Call either setBitmap or setImageData to specify the image");
                                }
                                image.frame = newFrame;
                            }
                            frame = image.frame;
                        }
                        VisionFrame.Info info = frame.info;
                        // Recognition only starts when both sides are at least 32 pixels;
                        // otherwise the task is already failed with OcrException code 3. A 40x20
                        // crop, for example, fails because its height is under 32.
                        task = info.width >= 32 && info.height >= 32
                                ? onDevice.c.b(onDevice.b, new e6_2(image, frame))
                                : Tasks.forException(
                                        new OcrException("Image width and height should be at least 32!", 3));
                    } else {
                        f6_2 cloud = recognizer.cloudRecognizer;
                        h4_2 feature = cloud.h.a == 2 ? h4_2.CLOUD_DOCUMENT_TEXT_DETECT : h4_2.CLOUD_TEXT_DETECT;
                        n5_2.a(cloud.g, 1).b(c2_2.r(), feature);
                        int width;
                        int height;
                        if (image.metadata != null) {
                            // Rotations 1 and 3 swap the sides: metadata of 480x640 with rotation
                            // 1 is measured as 640 wide and 480 high.
                            boolean rotated = image.metadata.rotation == 1 || image.metadata.rotation == 3;
                            width = rotated ? image.metadata.height : image.metadata.width;
                            height = rotated ? image.metadata.width : image.metadata.height;
                        } else {
                            width = image.getBitmap().getWidth();
                            height = image.getBitmap().getHeight();
                        }
                        // Cloud requests are scaled down to fit within 1024x768.
                        float scale = Math.min((float) 1024 / width, (float) 768 / height);
                        byte[] bytes;
                        if (scale < 1.0F) {
                            Bitmap source = image.getBitmap();
                            Matrix matrix = new Matrix();
                            matrix.postScale(scale, scale);
                            bytes = c6_2.a(Bitmap.createBitmap(source, 0, 0, image.bitmap.getWidth(),
                                    image.bitmap.getHeight(), matrix, true));
                        } else {
                            bytes = image.getBytes(true);
                            scale = 1.0F;
                        }
                        // If the image could not be turned into bytes, the task fails with
                        // OcrException code 3 and no request is sent.
                        Pair pair = Pair.create(bytes, scale);
                        if (pair.first == null) {
                            task = Tasks.forException(new OcrException("Can not convert the image format", 3));
                        } else {
                            List list = Collections.singletonList(cloud.c);
                            task = cloud.d.b(cloud.b,
                                    new x5_2((byte[]) pair.first, (Float) pair.second, list, cloud.f));
                        }
                    }

                    // Task listeners added without an executor run on the main thread, so both
                    // listeners may touch the views. Neither is attached when no bitmap was
                    // cropped.
                    task.addOnSuccessListener(new TextResultListener(this))
                            .addOnFailureListener(new AppLinks(this));
                }

                Analytics.logEvent("camera_done", null);
                break;
            }

            case R.id.ll_flash_toggle: {
                // The toggle acts only when a camera is bound and has a flash unit. The state,
                // label, icon and torch change together, and camera_flash is logged either way.
                if (camera != null && camera.getCameraInfo().hasFlashUnit()) {
                    if (flashOn) {
                        flashOn = false;
                        tv_label_flash.setText(R.string.camera_flash_off);
                        flash_toggle.setImageResource(R.drawable.ic_flashlight_off);

                        camera.getCameraControl().enableTorch(false);
                    } else {
                        flashOn = true;
                        tv_label_flash.setText(R.string.camera_flash_on);
                        flash_toggle.setImageResource(R.drawable.ic_flashlight_on);

                        camera.getCameraControl().enableTorch(true);
                    }
                }
                Analytics.logEvent("camera_flash", null);
                break;
            }

            case R.id.iv_clear_ocr: {
                hideResults();
                Analytics.logEvent("camera_translate_clear", null);
                break;
            }

            // Opens a chooser for any image type with request code 101. onActivityResult does not
            // check the code, so the chosen URI goes straight to the crop view.
            case R.id.ll_camera_import: {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), 101);

                Analytics.logEvent("camera_gallery", null);
                break;
            }
        }
    }

    /**
     * Hides the result panel, the output text and the more icon; the recognised input text view is
     * left as it is.
     */
    public final void hideResults() {
        result_layout.setVisibility(View.GONE);
        tv_ocr_output.setVisibility(View.GONE);
        iv_more_ocr.setVisibility(View.GONE);
    }

    /**
     * Puts the screen back in capture mode and drops the cropped bitmap. It then fetches the
     * camera provider asynchronously and restarts the camera from a listener on the main executor.
     * Each call rebinds the camera, since startCamera unbinds all use cases first.
     */
    public final void resetCapture() {
        crop_layout.setVisibility(View.GONE);
        crop_image.setImageBitmap(null);
        progress_layout.setVisibility(View.GONE);
        group_action_capture.setVisibility(View.VISIBLE);
        group_action_captured.setVisibility(View.GONE);
        mCameraViewBind.setVisibility(View.VISIBLE);
        hideResults();

        // CameraX
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture =
                ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(() -> {
            try {
                cameraProvider = cameraProviderFuture.get();
                // Failures while fetching the provider are swallowed, which leaves the preview
                // unbound and cameraProvider at its previous value.
                startCamera();
            } catch (ExecutionException | InterruptedException e) {
                // ignored
            }
        }, ContextCompat.getMainExecutor(CameraActivity.this));
    }

    public final void showCroppedImage(Uri uri) {
        // Skipped when ActivityUtils reports the activity not alive or the views have been
        // unbound. Otherwise the screen switches to captured mode, hides the progress overlay
        // shown by a capture, and loads the URI into the crop view in the background.
        if (ActivityUtils.isAlive(this) && crop_layout != null) {
            crop_layout.setVisibility(View.VISIBLE);
            progress_layout.setVisibility(View.GONE);
            group_action_capture.setVisibility(View.GONE);
            group_action_captured.setVisibility(View.VISIBLE);
            mCameraViewBind.setVisibility(View.GONE);
            crop_image.setImageUriAsync(uri);
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // shutdown lets an image save already queued finish, but accepts no new ones.
        executor.shutdown();
    }
}
