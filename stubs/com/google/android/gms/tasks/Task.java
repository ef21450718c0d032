// Stand-in for Play services Tasks' Task: an operation's eventual result; g() tells if it succeeded, c() gives the failure.
package com.google.android.gms.tasks;

public abstract class Task {
    public abstract boolean g();

    public abstract Exception c();
}
