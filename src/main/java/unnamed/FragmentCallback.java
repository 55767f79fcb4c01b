/*
 * Wraps a fragment; perform only dereferences it, throwing NullPointerException when built with
 * null.
 */
package unnamed;

public final class FragmentCallback implements FragmentAction {
    public final to fragment;

    public FragmentCallback(to fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void perform() {
        this.fragment.getClass();
    }
}
