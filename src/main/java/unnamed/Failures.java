// Stand-in for the failure that generated view-binding code throws for a missing view.
package unnamed;

public final class Failures {

    public static void fail(String message) {
        BindingErrors.missingView(message);
    }
}
