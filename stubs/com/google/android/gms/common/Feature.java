// Stand-in for Play services' Feature: a named server feature that an API call needs.
package com.google.android.gms.common;

public final class Feature {
    public final String name;

    public Feature(String name) {
        this.name = name;
    }
}
