// Stand-in for Glide's UrlUriLoader: handles http(s) Uris by handing them, as URLs, to the wrapped URL loader.
package loader;

import android.net.Uri;

import java.io.IOException;

public final class DelegatingModelLoader implements ModelLoader {
    private final ModelLoader urlLoader;

    public DelegatingModelLoader(ModelLoader urlLoader, int kind) {
        this.urlLoader = urlLoader;
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof Uri && ("http".equals(((Uri) model).getScheme()) || "https".equals(((Uri) model).getScheme()));
    }

    @Override
    public Object load(Object model) throws IOException {
        return urlLoader.load(new UrlModel(model.toString()));
    }
}
