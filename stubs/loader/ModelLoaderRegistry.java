// Stand-in for Glide's MultiModelLoaderFactory: builds the loader for a model and data class; here URLs to input streams, opened through java.net.URL.
package loader;

import java.io.InputStream;
import java.net.URL;

public class ModelLoaderRegistry {

    public ModelLoader build(Class<?> modelClass, Class<?> dataClass) {
        if (modelClass != UrlModel.class || dataClass != InputStream.class) {
            throw new IllegalArgumentException("No loader from " + modelClass.getName() + " to " + dataClass.getName());
        }
        return new ModelLoader() {
            @Override
            public boolean handles(Object model) {
                return model instanceof UrlModel;
            }

            @Override
            public Object load(Object model) throws java.io.IOException {
                return new URL(((UrlModel) model).url).openStream();
            }
        };
    }
}
