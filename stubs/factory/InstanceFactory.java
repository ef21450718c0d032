// Stand-in for a library's object constructor: makes a new empty instance.
package factory;

public interface InstanceFactory {
    Object newInstance();
}
