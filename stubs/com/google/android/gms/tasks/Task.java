// Stand-in for Play services Tasks' Task: an operation's eventual result; g() gives it, throwing when the task failed or is not done.
package com.google.android.gms.tasks;

public abstract class Task {
    public abstract Object g();
}
