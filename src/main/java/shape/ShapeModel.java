package shape;

/**
 * The shape of a drawable: a rectangle with rounded corners of one radius, in pixels.
 */
public final class ShapeModel {
  public final float cornerRadius;

  public ShapeModel(float cornerRadius) {
    this.cornerRadius = cornerRadius;
  }
}
