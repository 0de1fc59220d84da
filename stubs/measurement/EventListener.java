// Stand-in for the Analytics measurement SDK's OnEventListener (not served).
package measurement;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String origin, String name, Bundle params, long timestampMillis);
}
