// Stand-in for the measurement IStringProvider binder interface (Play services, not served).
package app.analytics;

import android.os.IInterface;

public interface StringProvider extends IInterface {
}
