/*
 * Contract for components that expose a PrefsHolder through getHolder.
 */
package unnamed;

public interface HolderProvider extends BaseComponent {
    PrefsHolder getHolder();
}
