// Stand-in for Play services' Feature: a server feature that an API call needs.
package com.google.android.gms.common;

public final class Feature {
}
