/*
 * Mutable holder for a descriptor, a count, an int matrix and a descriptor array.
 */
package unnamed;

public final class LayoutSpec {
    public fa0 descriptor;
    public int count;
    public int[][] matrix;
    public fa0[] descriptors;
}
