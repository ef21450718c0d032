// Stand-in for the Facebook SDK's GraphRequestBatch: the requests sent together.
package com.facebook;

import java.util.ArrayList;
import java.util.Collection;

public final class GraphRequestBatch extends ArrayList<GraphRequest> {
    public GraphRequestBatch(Collection<GraphRequest> requests) {
        super(requests);
    }
}
