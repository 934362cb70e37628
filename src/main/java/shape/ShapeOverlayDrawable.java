package shape;

/**
 * A drawable whose outline follows a ShapeModel.
 */
public interface ShapeOverlayDrawable {
  void setShapeAppearanceModel(ShapeModel shapeModel);
}
