// Stand-in for the Analytics measurement SDK's API interface (not served).
package measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementApi {
    void setConsentDefaults(Bundle bundle);

    void setUserId(String userId);

    int getMaxUserProperties(String origin);

    void logEvent(String origin, String name, Bundle params);

    void removeUserProperty(String name);

    void registerEventListener(EventListener listener);

    void unregisterEventListener(EventListener listener);

    List getConditionalUserProperties(String origin, String propertyName);

    long getSessionTime();

    String getAppInstanceId();

    String getCurrentScreenClass();

    String getCurrentScreenName();

    void setUserProperty(String name, String origin, Bundle bundle);

    Map getUserProperties(String origin, String propertyName, boolean includeInternal);

    String getGmpAppId();
}
