package unnamed;

/**
 * What an Action returns when it has nothing to give back (Kotlin's Unit).
 */
public enum ActionResult {
    DONE
}
