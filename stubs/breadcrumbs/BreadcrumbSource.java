// Stand-in for Crashlytics' BreadcrumbSource: where a breadcrumb handler is registered.
package breadcrumbs;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbHandler handler);
}
