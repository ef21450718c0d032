// Stand-in for Crashlytics' BreadcrumbHandler: the receiver of breadcrumb events.
package handlers;

public interface MessagingKey {
}
