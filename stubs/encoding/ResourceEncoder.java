// Stand-in for Glide's ResourceEncoder: writes a resource to a file; getEncodeType says how (1: the source data).
package encoding;

import java.io.File;

public interface ResourceEncoder {
    int getEncodeType(Options options);

    boolean encode(Object resource, File file, Options options);
}
