// Stand-in for Crashlytics' breadcrumb analytics-event receiver, a breadcrumb source (not served).
package events;

import java.util.ArrayList;
import java.util.List;

import app.crash.log.BreadcrumbHandler;

public final class BreadcrumbReceiver implements BreadcrumbHandler {
    public final List<breadcrumbs.BreadcrumbHandler> handlers = new ArrayList<>();

    @Override
    public void registerBreadcrumbHandler(breadcrumbs.BreadcrumbHandler handler) {
        handlers.add(handler);
    }
}
