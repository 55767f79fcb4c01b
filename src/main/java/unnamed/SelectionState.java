/*
 * Mutable holder for a text selection's start and end, its composing range and an anchor item.
 */
package unnamed;

public final class SelectionState {
    public int end;
    public AnimatedItem anchor;
    public int composingEnd;
    public int composingStart;
    public int start;
}
