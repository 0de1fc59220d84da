// Stand-in for Crashlytics' BreadcrumbHandler under this name (not served): the receiver of breadcrumbs.
package app.crash.log;

public interface BreadcrumbEvent {
}
