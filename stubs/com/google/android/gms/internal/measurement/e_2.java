// Stand-in for the measurement script engine's array value: x() gives its indices, v(i) an element.
package com.google.android.gms.internal.measurement;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.stream.IntStream;

public class e_2 extends o_2 {
    public final List<o_2> elements;

    public e_2(o_2... elements) {
        super(null);
        this.elements = Arrays.asList(elements);
    }

    public Iterator<Integer> x() {
        return IntStream.range(0, elements.size()).boxed().iterator();
    }

    public o_2 v(int index) {
        return elements.get(index);
    }
}
