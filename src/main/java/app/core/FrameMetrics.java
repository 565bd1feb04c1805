/*
 * Value object of width, height, padding and density with field-by-field equality.
 */
package app.core;

public final class FrameMetrics {
  public final int width;
  public final int height;
  public final int padding;
  public final float density;

  public FrameMetrics(float density, int width, int height, int padding) {
    this.width = width;
    this.height = height;
    this.padding = padding;
    this.density = density;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof FrameMetrics) {
      FrameMetrics other = (FrameMetrics) o;
      return width == other.width
          && height == other.height
          && padding == other.padding
          && density == other.density;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Example: width, height and padding 0 with density 0.0f give 217*31*31*31 = 6464647 plus raw
    // bits 0, so 6464647; overflow wraps silently.
    return Float.floatToRawIntBits(density)
        + ((((((width + 217) * 31) + height) * 31) + padding) * 31);
  }
}
