// Stand-in for Crashlytics' analytics-connector listener (not served).
package analytics;

import events.BreadcrumbReceiver;
import events.EventLogger;

public final class AnalyticsListener {
    public BreadcrumbReceiver breadcrumbReceiver;
    public EventLogger eventReceiver;
}
