// Stand-in for Crashlytics' BreadcrumbSource under this name (not served): takes the handler of breadcrumbs.
package app.crash.log;

public interface BreadcrumbHandler {
    void registerBreadcrumbHandler(breadcrumbs.BreadcrumbHandler handler);
}
