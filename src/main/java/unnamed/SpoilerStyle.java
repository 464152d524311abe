/*
 * Immutable style value with a color and three float settings, all four of which are covered by
 * equals, hashCode and toString.
 */
package unnamed;

public final class SpoilerStyle {
  public final int color;
  public final float particleDensity;
  public final float particleSpeed;
  public final float solidBorderRadius;

  /**
   * The parameter order differs from the field order: color comes last here.
   */
  public SpoilerStyle(
      float particleDensity,
      float particleSpeed,
      float solidBorderRadius,
      int color) {
    this.color = color;
    this.particleDensity = particleDensity;
    this.particleSpeed = particleSpeed;
    this.solidBorderRadius = solidBorderRadius;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SpoilerStyle)) return false;
    SpoilerStyle that = (SpoilerStyle) o;
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
    // equals consistent with the float hashes.
    return (this.color == that.color)
        && (Float.compare(this.particleDensity, that.particleDensity) == 0)
        && (Float.compare(this.particleSpeed, that.particleSpeed) == 0)
        && (Float.compare(this.solidBorderRadius, that.solidBorderRadius) == 0);
  }

  @Override
  public final int hashCode() {
    // Starts from color times 31 and folds in density and speed through NumberHashing with
    // multiplier 31. It then adds the border radius hash without a final multiply.
    int result = Integer.hashCode(this.color) * 31;
    result = NumberHashing.hashFloat(this.particleDensity, result, 31);
    result = NumberHashing.hashFloat(this.particleSpeed, result, 31);
    return Float.hashCode(this.solidBorderRadius) + result;
  }

  @Override
  public final String toString() {
    return "SpoilerStyle(" +
        "color=" + this.color +
        ", particleDensity=" + this.particleDensity +
        ", particleSpeed=" + this.particleSpeed +
        ", solidBorderRadius=" + this.solidBorderRadius +
        ")";
  }
}
