// Stand-in for Glide's FactoryPools.Factory: makes a new pooled list.
package pools;

public interface Factory {
    Object create();
}
