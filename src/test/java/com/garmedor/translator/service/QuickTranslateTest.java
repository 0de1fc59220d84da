/*
 * Robolectric tests that drive quick translate end to end: text shared from another app, the
 * permission setup screens, the floating bubble and its menu, dragging and docking, and
 * translating text found in an accessibility node tree. Each test builds activities or services
 * directly. It then checks the shadow window manager for the floating views the code adds, and the
 * shadow application or activity for the intents started or services stopped. setUp must run
 * first: it points translation requests at the local server, turns ButterKnife clicks back on and
 * installs a fresh event bus. Translations answer on other threads, so results are awaited with
 * Wait.until, which idles the main looper between checks.
 */
package com.garmedor.translator.service;

import static host.Wait.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import all.language.translate.translator.R;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garmedor.translator.activity.TranslateActivity;
import com.garmedor.translator.activity.camera.CameraActivity;
import com.garmedor.translator.activity.extra.PermissionActivity;
import com.garmedor.translator.activity.guide.PermissionGuideActivity;
import com.garmedor.translator.activity.overlay.OverlayTranslateActivity;
import com.garmedor.translator.activity.quick.MultiTranslateActivity;
import com.garmedor.translator.widget.dialog.AccessibilityDialog;
import com.garmedor.translator.widget.dialog.PermisstionDialog;
import com.garmedor.translator.widget.window.FloatMenuView;
import com.garmedor.translator.widget.window.FloatingPopView;
import com.garmedor.translator.widget.window.ScanPopView;
import com.garmedor.translator.widget.window.TranslatePopView;
import com.studio.event.CustomEventBus;

import event.AdEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

import util.DisplayUtil;

@RunWith(RobolectricTestRunner.class)
public class QuickTranslateTest {
    private Application app;
    /**
     * Status bar height in pixels. Node bounds below are built as sb plus an offset, and popup y
     * positions are asserted as the offset alone, so the code places popups relative to the area
     * under the status bar.
     */
    private int sb;

    @Before
    public void setUp() {
        // Starts the local translation server on first use and resets the translate.server
        // property every time, which undoes a test that pointed it elsewhere, as
        // failedTranslationOffersRetry does.
        host.Translation.use();
        app = RuntimeEnvironment.getApplication();
        sb = DisplayUtil.getStatusBarHeight();
        // A click at the end of an earlier test can leave ButterKnife's shared flag off; without
        // this the first performClick here would be ignored.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // Screens that earlier tests left open stay on the shared bus and would take this test's
        // events (the overlay's "full screen" starts a translation in each of them): a bus a test.
        ReflectionHelpers.setField(CustomEventBus.getInstance(), "bus",
                EventBus.builder().logNoSubscriberMessages(false).sendNoSubscriberEvent(false).build());
    }


    /**
     * Every view currently added through the window manager; the bubble, its menu and the popups
     * live here rather than in any activity.
     */
    private List<View> windows() {
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    /**
     * Returns the first attached window of the given type, or null when none is attached; tests
     * use null to show a view was removed.
     */
    private <T> T window(Class<T> type) {
        for (View v : windows()) {
            if (type.isInstance(v)) {
                return type.cast(v);
            }
        }
        return null;
    }

    /**
     * Replaces the running-services list the shadow ActivityManager reports with exactly these
     * classes; a call with no arguments empties it.
     */
    private void running(Class<?>... services) {
        List<ActivityManager.RunningServiceInfo> list = new ArrayList<>();
        for (Class<?> c : services) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = new ComponentName(app, c);
            list.add(info);
        }
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(list);
    }

    /**
     * Builds a node with the given text and screen bounds left, top, right, bottom and attaches
     * the children in order, so a test can shape the tree AccessService searches.
     */
    private static AccessibilityNodeInfo node(String text, int l, int t, int r, int b, AccessibilityNodeInfo... children) {
        AccessibilityNodeInfo n = AccessibilityNodeInfo.obtain();
        n.setText(text);
        n.setBoundsInScreen(new Rect(l, t, r, b));
        for (AccessibilityNodeInfo c : children) {
            shadowOf(n).addChild(c);
        }
        return n;
    }

    /**
     * Starts AccessService and then sets rootNode, so the service searches this tree instead of a
     * live window.
     */
    private AccessService accessService(AccessibilityNodeInfo root) {
        AccessService service = Robolectric.setupService(AccessService.class);
        service.rootNode = root;
        return service;
    }

    @Test
    public void selectedTextFromAnotherAppIsTranslated() throws Exception {
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                .putExtra(Intent.EXTRA_PROCESS_TEXT, "hello world");
        OverlayTranslateActivity a = Robolectric.buildActivity(OverlayTranslateActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, a.ll_result.getVisibility());
        until(() -> a.target_text.getText().toString().equals("hola mundo"));
        // The full-screen button both starts TranslateActivity and finishes the overlay.
        a.findViewById(R.id.target_full).performClick();
        Intent full = shadowOf(a).getNextStartedActivity();
        assertEquals(TranslateActivity.class.getName(), full.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void setupScreenStartsBubbleOnceBothPermissionsAreGranted() {
        TranslateActivity main = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        main.findViewById(R.id.ll_quick_translate).performClick();
        // Without the permissions granted, quick translate goes to the setup screen.
        assertEquals(PermissionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        ShadowSettings.setCanDrawOverlays(true);
        // With overlay allowed and AccessService reported as running, the setup screen marks both
        // steps done and its button finishes by starting FloatingService.
        running(AccessService.class);
        PermissionActivity a = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        assertTrue(a.iv_permissions_overlay.isSelected() && a.iv_permissions_accessibility.isSelected());
        assertEquals(app.getString(R.string.finished), a.btn_permission.getText().toString());
        a.btn_permission.performClick();
        assertEquals(FloatingService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void setupStepsAskForOverlayThenAccessibility() {
        // Registers the system settings app as the handler of the overlay-permission intent, so
        // that intent resolves to an activity on the test device.
        Intent overlay = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, android.net.Uri.parse("package:" + app.getPackageName()));
        android.content.pm.ResolveInfo settings = new android.content.pm.ResolveInfo();
        settings.activityInfo = new android.content.pm.ActivityInfo();
        settings.activityInfo.packageName = settings.activityInfo.name = "com.android.settings";
        settings.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        settings.activityInfo.applicationInfo.packageName = "com.android.settings";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(overlay, settings);
        ShadowSettings.setCanDrawOverlays(false);
        PermissionActivity a = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        a.btn_permission.performClick();
        // One click starts two activities: the guide first, then the overlay settings;
        // getNextStartedActivity returns them in that order.
        assertEquals(PermissionGuideActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(a).getNextStartedActivity().getAction());

        ShadowSettings.setCanDrawOverlays(true);
        // Idling runs the posted work that turns clicks back on; the next click should then open
        // AccessibilityDialog.
        shadowOf(Looper.getMainLooper()).idle();
        a.btn_permission.performClick();
        // Commits the dialog's fragment transaction so findFragmentByTag can see it.
        shadowOf(Looper.getMainLooper()).idle();
        AccessibilityDialog dialog = (AccessibilityDialog) ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("AccessibilityDialog");
        dialog.rootView.findViewById(R.id.btn_accessibility).performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());

        // Writes the same secure settings the system keeps for enabled services;
        // hasRequiredPermissions then reports true alongside the overlay grant.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/" + AccessService.class.getName());
        assertTrue(PermissionActivity.hasRequiredPermissions(app));
    }

    @Test
    public void permissionDialogOpensAccessibilitySettingsOnlyWhileServiceIsOff() {
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/" + AccessService.class.getName());
        FragmentActivity host = Robolectric.buildActivity(PermissionGuideActivity.class).setup().get();
        PermisstionDialog dialog = new PermisstionDialog();
        dialog.show(host, "p");
        shadowOf(Looper.getMainLooper()).idle();
        dialog.rootView.findViewById(R.id.btn_permission).performClick();
        // With the service already listed as enabled, the dialog's button starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
        // Lets the debounced button accept the second click.
        shadowOf(Looper.getMainLooper()).idle();
        // An empty list means no accessibility service is enabled, so the same button now opens
        // accessibility settings.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "");
        dialog.rootView.findViewById(R.id.btn_permission).performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void bubbleMenuOpensCameraAndTurnsOff() {
        FloatingService service = Robolectric.setupService(FloatingService.class);
        FloatingPopView bubble = window(FloatingPopView.class);
        assertNotNull(bubble);
        bubble.performClick();
        FloatMenuView menu = window(FloatMenuView.class);
        assertNotNull(menu);
        // menuEnabled is false right after the menu opens and true after one second of main-looper
        // time; the test waits that long before using the menu.
        assertFalse(bubble.menuEnabled);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertTrue(bubble.menuEnabled);
        menu.findViewById(R.id.float_menu_camera).performClick();
        assertEquals(CameraActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Choosing the camera also closes the menu window.
        assertNull(window(FloatMenuView.class));

        bubble.performClick();
        menu = window(FloatMenuView.class);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // Reports FloatingService as running before off is pressed; the off item then stops it and
        // drops the bubble's menuView.
        running(FloatingService.class);
        menu.findViewById(R.id.float_menu_off).performClick();
        assertNull(window(FloatMenuView.class));
        assertNull(bubble.menuView);
        assertEquals(FloatingService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // The shadow only records the stop, so onDestroy is called directly to check that it
        // removes the bubble window.
        service.onDestroy();
        assertNull(window(FloatingPopView.class));
    }

    @Test
    public void dragMovesBubbleAndDocksItAtAnEdge() {
        FloatingPopView bubble = new FloatingPopView(app);
        bubble.show();
        long t = System.currentTimeMillis();
        // The finger goes down at x 200 and moves to 60 plus the bubble width; the asserted x of
        // 60 is the move's x minus that width.
        bubble.touchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 500, 0));
        bubble.touchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 60 + bubble.getWidth(), 700, 0));
        assertEquals(60, ((WindowManager.LayoutParams) bubble.getLayoutParams()).x);
        bubble.touchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 60 + bubble.getWidth(), 700, 0));
        // After the finger lifts, two seconds of looper time let the docking finish; the bubble
        // ends with edgeSide 1 and x at 0.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals(1, bubble.edgeSide);
        assertEquals(0, bubble.layoutParams.x);
        bubble.hide();
    }

    @Test
    public void droppedBubbleTranslatesTheTextUnderIt() throws Exception {
        AccessibilityNodeInfo leaf = node("good morning", 10, sb + 100, 400, sb + 160);
        // Root spans the screen with hello at offset 300 and good morning at offset 100, both
        // measured from below the status bar.
        AccessService service = accessService(node(null, 0, 0, 1080, 2000, node("hello", 10, sb + 300, 400, sb + 360), leaf));
        // The drop point is 50,120. Only good morning's box contains it once the status bar height
        // is added, so that text is picked.
        CustomEventBus.getInstance().post(new AdEvent(11, new int[]{50, 120}));
        TranslatePopView pop = window(TranslatePopView.class);
        assertEquals("good morning", pop.sourceView.getText().toString());
        // The popup's y of 100 is good morning's top minus the status bar height.
        assertEquals(100, pop.layoutParams.y);
        until(() -> "bueno mañana".equals(pop.resultView.getText().toString()));

        pop.findViewById(R.id.pop_full).performClick();
        Intent full = shadowOf(app).getNextStartedActivity();
        assertEquals(OverlayTranslateActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(1, full.getIntExtra("from", 0));
        assertEquals("good morning", full.getStringExtra("str1"));
        assertEquals("bueno mañana", full.getStringExtra("str2"));
        // Once the full screen takes over, the service clears the remembered text and bounds, so
        // the same text can be translated again.
        assertEquals("", service.lastText);
        assertTrue(service.lastBounds.isEmpty());
        service.onDestroy();
    }

    @Test
    public void sameTextIsNotTranslatedAgainUntilThePopupCloses() {
        AccessibilityNodeInfo second = node("hello", 10, sb + 300, 400, sb + 360);
        AccessService service = accessService(node(null, 0, 0, 1080, 2000, node("hello", 10, sb + 100, 400, sb + 160), second));
        // The second call hits another node with the same text while the popup is open. The popup
        // stays at offset 100, so a repeat of the shown text is skipped.
        service.translateTextAt(service.rootNode, 50, sb + 120);
        TranslatePopView pop = service.translatePopView;
        service.translateTextAt(service.rootNode, 50, sb + 320);
        assertEquals(100, pop.layoutParams.y);
        pop.hide();
        // After hide the same text is accepted and the popup moves to the second node at offset
        // 300.
        service.translateTextAt(service.rootNode, 50, sb + 320);
        assertEquals(300, pop.layoutParams.y);
        assertEquals("hello", service.lastText);
        service.onDestroy();
    }

    @Test
    public void translateAllOpensMultiScreenWithEachNodeTranslated() throws Exception {
        // Of four nodes only two are passed on, and the later checks show they are hello and good
        // night. Edge, whose left is 0, and bar, which ends above the status bar, are left out.
        AccessService service = accessService(node(null, 0, 0, 1080, 2000,
                node("hello", 10, sb + 100, 400, sb + 160), node("good night", 10, sb + 300, 400, sb + 360),
                node("edge", 0, sb + 500, 400, sb + 560), node("bar", 10, 0, 400, sb - 5)));
        CustomEventBus.getInstance().post(new AdEvent(12));
        assertNotNull(window(ScanPopView.class));
        // The scan popup is removed after one second of looper time, and then the multi screen
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertNull(window(ScanPopView.class));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MultiTranslateActivity.class.getName(), intent.getComponent().getClassName());
        // The nodes travel through this static field rather than the intent, so it must be filled
        // before the activity is built.
        assertEquals(2, MultiTranslateActivity.accessibilityNodes.size());

        MultiTranslateActivity multi = Robolectric.buildActivity(MultiTranslateActivity.class, intent).setup().get();
        // Overlay frames follow rootView's first child in node order, each holding its TextView at
        // index 0.
        TextView first = (TextView) ((FrameLayout) multi.rootView.getChildAt(1)).getChildAt(0);
        TextView second = (TextView) ((FrameLayout) multi.rootView.getChildAt(2)).getChildAt(0);
        until(() -> "hola".equals(first.getText().toString()) && "bueno noche".equals(second.getText().toString()));
        service.onDestroy();
    }

    @Test
    public void failedTranslationOffersRetry() throws Exception {
        MultiTranslateActivity.accessibilityNodes = new ArrayList<>(Arrays.asList(node("hello", 10, sb + 100, 400, sb + 160)));
        // Points the endpoint at a local port where no request succeeds, so the overlay shows the
        // network error text.
        System.setProperty("translate.server", "http://127.0.0.1:1");
        MultiTranslateActivity multi = Robolectric.buildActivity(MultiTranslateActivity.class).setup().get();
        TextView text = (TextView) ((FrameLayout) multi.rootView.getChildAt(1)).getChildAt(0);
        String error = app.getString(R.string.network_error);
        until(() -> error.equals(text.getText().toString()));
        // Restores the working server; clicking the error text retries the request.
        host.Translation.use();
        text.performClick();
        until(() -> "hola".equals(text.getText().toString()));
    }
}
