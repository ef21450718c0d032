// Stand-in for Glide's ModelLoaderFactory: builds a loader from the registry.
package loader;

public interface ModelLoaderFactory {
    ModelLoader build(ModelLoaderRegistry registry);
}
