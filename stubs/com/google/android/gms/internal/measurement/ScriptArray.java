// Stand-in for the measurement script engine's array value: indices() gives its indices, get(i) an element.
package com.google.android.gms.internal.measurement;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.stream.IntStream;

public class ScriptArray extends ScriptValue {
    public final List<ScriptValue> elements;

    public ScriptArray(ScriptValue... elements) {
        super(null);
        this.elements = Arrays.asList(elements);
    }

    public Iterator<Integer> indices() {
        return IntStream.range(0, elements.size()).boxed().iterator();
    }

    public ScriptValue get(int index) {
        return elements.get(index);
    }
}
