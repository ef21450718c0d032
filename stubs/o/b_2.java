// Stand-in for AndroidX's ArrayMap.
package o;

import java.util.HashMap;

public class b_2 extends HashMap {
}
