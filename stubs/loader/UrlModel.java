// Stand-in for Glide's GlideUrl: a URL to load.
package loader;

public final class UrlModel {
    public final String url;

    public UrlModel(String url) {
        this.url = url;
    }
}
