/*
 * Saves the auto-speak switch state under "auto_speak" and logs a "speak_auto" event whose value
 * is "true" or "false". The listener holds no state, so one shared INSTANCE serves every switch.
 */
package app.settings.listeners;

import android.widget.CompoundButton;

import analytics.Analytics;
import util.PreferenceUtil;

public final class AutoSpeakCheckListener implements CompoundButton.OnCheckedChangeListener {
    public static final AutoSpeakCheckListener INSTANCE = new AutoSpeakCheckListener();

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PreferenceUtil.put("auto_speak", isChecked);
        Analytics.logEvent("speak_auto", isChecked + "");
    }
}
