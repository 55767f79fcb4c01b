package unnamed;

/**
 * The throws of the library code that the bindings and the tab bar call: a binding that lacks a
 * required view stops with a NullPointerException, as generated view bindings do, and a tab that
 * is not in its layout stops with an IllegalArgumentException, as TabLayout does.
 */
public final class BindingErrors {

    private BindingErrors() {
    }

    /** "Missing required view with ID: ..." from a binding's view lookups. */
    public static void missingView(String message) {
        throw new NullPointerException(message);
    }

    /** The same message, from the tab item lookups in MainActivity. */
    public static void missingId(String message) {
        throw new NullPointerException(message);
    }

    /** "Tab not attached to a TabLayout" and the like. */
    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }
}
