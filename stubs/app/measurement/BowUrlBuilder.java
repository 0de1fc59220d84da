// Stand-in for the measurement service's URL helper (Play services, not served): the installed GMS version.
package app.measurement;

import android.content.pm.PackageManager;

public class BowUrlBuilder extends Component {
    public BowUrlBuilder(MeasurementService service) {
        super(service);
    }

    /** Version code of Google Play services, 0 when it is not installed. */
    public long getGmsVersion() {
        try {
            return service.context.getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
