// Stand-in for Crashlytics' BreadcrumbSource: where a breadcrumb handler is registered.
package breadcrumbs;

import handlers.MessagingKey;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(MessagingKey handler);
}
