/*
 * A converter of one kind of quantity (or the currencies): its icon and name for the unit-types
 * page, and the pair of units it opens with.
 */
package unnamed;

public interface Converter extends UnitConverter {
    int getIconResId();

    int getNameResId();

    UnitDefinition getPrimaryUnit();

    UnitDefinition getSecondaryUnit();
}
