// Stand-in for the Facebook SDK's GraphRequestBatch: the requests sent together.
package com.facebook;

import java.util.ArrayList;
import java.util.Collection;

public final class u_2 extends ArrayList<s_2> {
    public u_2(Collection<s_2> requests) {
        super(requests);
    }
}
