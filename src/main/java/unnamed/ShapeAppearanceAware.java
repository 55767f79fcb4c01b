/*
 * Contract for objects whose shape appearance can be replaced with a ShapeAppearanceModel.
 */
package unnamed;

public interface ShapeAppearanceAware {
    void setShapeAppearanceModel(ShapeAppearanceModel shape);
}
