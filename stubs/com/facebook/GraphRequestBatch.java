// Stand-in for the Facebook SDK's GraphRequestBatch: the requests sent together.
package com.facebook;

import java.util.ArrayList;
import java.util.Collection;

public final class GraphRequestBatch extends ArrayList<s_2> {
    public GraphRequestBatch(Collection<s_2> requests) {
        super(requests);
    }
}
