/*
 * Service-side Binder base; FLAG_NONE (0) makes the proxy's transactions synchronous, so each one
 * waits for a reply.
 */
package ads.identifier.ipc;

import android.os.Binder;
import android.os.IInterface;

public abstract class AdIdServiceStub extends Binder implements AdIdService, IInterface {

    public static final int FLAG_NONE = 0;


}
