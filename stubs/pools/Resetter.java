// Stand-in for Glide's FactoryPools.Resetter: empties a pooled list before reuse.
package pools;

public interface Resetter {
    void reset(Object list);
}
