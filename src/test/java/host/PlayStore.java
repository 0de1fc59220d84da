/*
 * Registers the Play Store billing service component with the shadow package manager and gives it
 * an intent filter for the BIND action. Code that binds by that action then finds the service.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.IntentFilter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** The host's part: puts the Play Store's billing service on the Robolectric device. */
public class PlayStore {
    public static void install() {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName service = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
        // Adds the component only when absent, so the call also works when the service is already
        // registered.
        pm.addServiceIfNotPresent(service);
        pm.addIntentFilterForService(service, new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
    }
}
