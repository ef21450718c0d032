// Stand-in for Glide's Resource: holds a loaded resource.
package engine;

public interface Resource {
    Object get();
}
