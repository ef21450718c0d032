// Stand-in for Glide's Options: the options a resource is encoded with (none are read here).
package encoding;

public final class Options {
}
