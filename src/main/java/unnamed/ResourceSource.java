/*
 * Looks up a Resource by name and reports whether the source is ready.
 */
package unnamed;

public interface ResourceSource {

    Resource getResource(String name);

    boolean isReady();
}
