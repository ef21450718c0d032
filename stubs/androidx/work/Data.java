// Stand-in for WorkManager's Data: the output a run hands back; EMPTY is the empty one.
package androidx.work;

public final class Data {
    public static final Data EMPTY = new Data();
}
