/*
 * Tests for the developer screen and the remote config viewer it links to. Each test builds the
 * activity with Robolectric and drives its rows through the shared click helper, which idles the
 * main looper so posted work runs before the asserts. The asserts then check preferences, static
 * flags, consent status and the next started intent. setUp clears state that is shared across
 * tests, so one test's clicks and config overrides cannot change another's results. The viewer
 * test checks the shown keys against the keys parsed from the packaged defaults XML.
 */
package com.garmedor.translator.activity.setting;

import static com.garmedor.translator.activity.setting.SettingActivityTest.click;
import static com.garmedor.translator.activity.setting.SettingActivityTest.desc;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import all.language.translate.translator.R;

import android.content.res.XmlResourceParser;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import analytics.Analytics;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import util.PreferenceUtil;

@RunWith(RobolectricTestRunner.class)
public class DeveloperActivityTest {
    @Before
    public void setUp() {
        // Debounce state is reached through a static call and outlives a single test, so it is
        // reset before each test to keep earlier clicks from affecting this one.
        host.Debounce.reset();
        // With no active overrides, the viewer shows the shipped defaults, for example splash_time
        // reads "3" in the viewer test.
        config.RemoteConfig.getInstance().store.activeCache.clear();
    }

    @Test
    public void countryCodeIsSavedUpperCase() {
        DeveloperActivity a = Robolectric.buildActivity(DeveloperActivity.class).setup().get();
        click(a.siv_set_mcc);
        // The confirm dialog's container holds the input field as its first child, so this cast
        // depends on that layout.
        EditText input = (EditText) ((ViewGroup) a.dialog.rootView.findViewById(R.id.fl_dialog_container)).getChildAt(0);
        // The text is typed in lower case but is stored and shown as "PK", so the confirm path
        // must upper-case it before saving.
        input.setText("pk");
        click(a.dialog.rootView.findViewById(R.id.tv_dialog_confirm));
        assertEquals("PK", PreferenceUtil.getString("country_custom_key", ""));
        assertEquals("PK", desc(a.siv_set_mcc));
        // Confirming also clears the activity's dialog field.
        assertNull(a.dialog);
    }

    @Test
    public void logSwitchRemoteConfigRowAndPrivacyReset() {
        // The requirement status is set to REQUIRED before the activity is built, because the
        // reset-privacy row is checked as visible after creation.
        ConsentInformation consent = UserMessagingPlatform.getConsentInformation(RuntimeEnvironment.getApplication());
        consent.setPrivacyOptionsRequirementStatus(ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED);
        DeveloperActivity a = Robolectric.buildActivity(DeveloperActivity.class).setup().get();
        // Two clicks switch the static forceLogMode on and then off again, which leaves it false
        // for later tests.
        click(a.siv_open_log);
        assertTrue(Analytics.forceLogMode);
        click(a.siv_open_log);
        assertFalse(Analytics.forceLogMode);
        click(a.findViewById(R.id.siv_set_remote_config));
        assertEquals(RemoteConfigActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.VISIBLE, a.siv_reset_privacy.getVisibility());
        click(a.siv_reset_privacy);
        // Resetting privacy returns the consent requirement status to UNKNOWN.
        assertEquals(ConsentInformation.PrivacyOptionsRequirementStatus.UNKNOWN, consent.getPrivacyOptionsRequirementStatus());
    }

    @Test
    public void viewerListsShippedKeysAndRevealsValueOnTap() throws Exception {
        RemoteConfigActivity a = Robolectric.buildActivity(RemoteConfigActivity.class).setup().get();
        List<String> keys = new ArrayList<>();
        LinearLayout splash = null;
        // Key rows sit at even child indices, so the loop steps by two. In each row, child 0 holds
        // the key label and child 1 holds the hidden value.
        for (int i = 0; i < a.ll_remote_config.getChildCount(); i += 2) {
            LinearLayout row = (LinearLayout) a.ll_remote_config.getChildAt(i);
            keys.add(((TextView) row.getChildAt(0)).getText().toString());
            if (keys.get(keys.size() - 1).equals("splash_time")) {
                splash = row;
            }
        }
        // The keys are compared as sets, so order and repeats are ignored, but every shipped key
        // must be listed and no other key may appear.
        assertEquals(shippedKeys(), new HashSet<>(keys));
        TextView value = (TextView) splash.getChildAt(1);
        assertEquals(View.GONE, value.getVisibility());
        splash.performClick();
        assertEquals(View.VISIBLE, value.getVisibility());
        assertEquals("3", value.getText().toString());
    }

    /** The keys of the shipped defaults file, read from the file itself. */
    private static Set<String> shippedKeys() throws Exception {
        Set<String> keys = new HashSet<>();
        XmlResourceParser parser = RuntimeEnvironment.getApplication().getResources().getXml(R.xml.remote_config_defaults);
        // The loop walks pull events until the end of the document and keeps the trimmed text of
        // every key element. nextText also moves the parser past that element's end tag.
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG && "key".equals(parser.getName())) {
                keys.add(parser.nextText().trim());
            }
        }
        return keys;
    }
}
