// Stand-in for Play services' Api.ApiOptions.NoOptions.
package api;

public final class ApiOptionsHolder {
    public static final ApiOptionsHolder NO_OPTIONS = new ApiOptionsHolder();
}
