// Stand-in for Glide's ModelLoader: turns a model it handles into the data it loads.
package loader;

import java.io.IOException;

public interface ModelLoader {
    boolean handles(Object model);

    Object load(Object model) throws IOException;
}
