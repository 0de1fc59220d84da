/*
 * Binder proxy that only passes its IBinder and a fixed interface descriptor to ProxyBase.
 */
package app.analytics;

import android.os.IBinder;

public final class StringProviderProxy extends ProxyBase implements StringProvider {
    public StringProviderProxy(IBinder iBinder) { super(iBinder, "com.google.android.gms.measurement.api.internal.IStringProvider"); }
}
