// Stand-in for AndroidX's ArrayMap.
package androidx.collection;

import java.util.HashMap;

public class ArrayMap extends HashMap {
}
