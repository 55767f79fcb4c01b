/*
 * What the saved unit pair needs of a converter: the key its preference is stored under and the
 * units it offers.
 */
package unnamed;

import java.util.List;

public interface UnitConverter {
    String getKey();

    List getUnits();
}
