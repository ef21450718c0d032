// Stand-in for WorkManager's Data: the output a run hands back; c is the empty one.
package j0;

public final class f {
    public static final f c = new f();
}
