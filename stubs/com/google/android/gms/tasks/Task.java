// Stand-in for Play services Tasks' Task: an operation's eventual result; isSuccessful() tells if it succeeded, getException() gives the failure.
package com.google.android.gms.tasks;

public abstract class Task {
    public abstract boolean isSuccessful();

    public abstract Exception getException();
}
