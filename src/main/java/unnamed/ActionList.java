// Stand-in for the list that kotlin-stdlib's buildList fills (kotlin.collections.builders.ListBuilder).
package unnamed;

import java.util.ArrayList;

public final class ActionList extends ArrayList<Object> {
}
