/*
 * The two units last chosen in a converter, as ConverterPrefs.loadLastUnits restores them.
 */
package unnamed;

public final class UnitPair {
    public final UnitDefinition from;
    public final UnitDefinition to;

    public UnitPair(UnitDefinition from, UnitDefinition to) {
        this.from = from;
        this.to = to;
    }
}
