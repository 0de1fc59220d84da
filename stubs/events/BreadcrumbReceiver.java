// Stand-in for Crashlytics' breadcrumb source (not served).
package events;

import java.util.ArrayList;
import java.util.List;

import breadcrumbs.BreadcrumbHandler;

public final class BreadcrumbReceiver {
    public final List<BreadcrumbHandler> handlers = new ArrayList<>();

    public void registerHandler(BreadcrumbHandler handler) {
        handlers.add(handler);
    }
}
