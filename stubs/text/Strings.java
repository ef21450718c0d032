// Stand-in for the libraries' string helpers: the join of helpers.UrlBuilder.
package text;

import helpers.UrlBuilder;

public final class Strings {
    public static String concat(String first, String second) {
        return UrlBuilder.join(first, second);
    }
}
