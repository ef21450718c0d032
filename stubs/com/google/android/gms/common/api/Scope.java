// Stand-in for Play services' Scope: an OAuth scope name.
package com.google.android.gms.common.api;

public final class Scope {
    public final String d;

    public Scope(String name) {
        this.d = name;
    }

    public boolean equals(Object o) {
        return o instanceof Scope && d.equals(((Scope) o).d);
    }

    public int hashCode() {
        return d.hashCode();
    }
}
