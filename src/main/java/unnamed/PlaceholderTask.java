/*
 * Declares a final task type that adds nothing of its own to BaseTask.
 */
package unnamed;

public final class PlaceholderTask extends BaseTask {
}
