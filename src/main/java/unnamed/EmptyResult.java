/*
 * Stands in for kotlin.Unit, the value a job returns when it has no result.
 */
package unnamed;

import kotlin.Unit;

public final class EmptyResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private EmptyResult() {
    }
}
