// Stand-in for Crashlytics' AnalyticsDeferredProxy (not served).
package analytics;

import java.util.ArrayList;
import java.util.List;

import breadcrumbs.BreadcrumbHandler;
import events.BreadcrumbReceiver;
import events.EventLogger;

public final class DeferredAnalytics {
    public final List<BreadcrumbHandler> breadcrumbHandlers = new ArrayList<>();
    public BreadcrumbReceiver breadcrumbSource;
    public EventLogger eventLogger;
}
