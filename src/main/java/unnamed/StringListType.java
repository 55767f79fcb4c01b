/*
 * Concrete ListHolder type fixed to a list of strings.
 */
package unnamed;

import java.util.List;

public final class StringListType extends ListHolder<List<? extends String>> {
}
