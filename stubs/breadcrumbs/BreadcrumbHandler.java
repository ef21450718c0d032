// Stand-in for Crashlytics' BreadcrumbHandler: the receiver of breadcrumb events.
package breadcrumbs;

public interface BreadcrumbHandler {
}
