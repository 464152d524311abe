/*
 * Value holder for the 27 theme color slots a widget draws with, each one a ResourceColorProvider.
 * DEFAULT binds every slot to the matching color resource, and equals, hashCode and toString all
 * cover all 27 slots. Because every constructor parameter has the same type, arguments are matched
 * only by position.
 */
package unnamed;

import net.cynovia.R;

public final class ColorProviders {
  /**
   * Argument order here must follow the constructor's parameter order exactly; swapping two
   * providers still compiles and would silently exchange two theme colors. The three inverse slots
   * take the colorOnSurfaceInverse, colorSurfaceInverse and colorPrimaryInverse resources, in that
   * order.
   */
  public static final ColorProviders DEFAULT = new ColorProviders(new ResourceColorProvider(R.color.glance_colorPrimary), new ResourceColorProvider(R.color.glance_colorOnPrimary), new ResourceColorProvider(R.color.glance_colorPrimaryContainer), new ResourceColorProvider(R.color.glance_colorOnPrimaryContainer), new ResourceColorProvider(R.color.glance_colorSecondary), new ResourceColorProvider(R.color.glance_colorOnSecondary), new ResourceColorProvider(R.color.glance_colorSecondaryContainer), new ResourceColorProvider(R.color.glance_colorOnSecondaryContainer), new ResourceColorProvider(R.color.glance_colorTertiary), new ResourceColorProvider(R.color.glance_colorOnTertiary), new ResourceColorProvider(R.color.glance_colorTertiaryContainer), new ResourceColorProvider(R.color.glance_colorOnTertiaryContainer), new ResourceColorProvider(R.color.glance_colorError), new ResourceColorProvider(R.color.glance_colorErrorContainer), new ResourceColorProvider(R.color.glance_colorOnError), new ResourceColorProvider(R.color.glance_colorOnErrorContainer), new ResourceColorProvider(R.color.glance_colorBackground), new ResourceColorProvider(R.color.glance_colorOnBackground), new ResourceColorProvider(R.color.glance_colorSurface), new ResourceColorProvider(R.color.glance_colorOnSurface), new ResourceColorProvider(R.color.glance_colorSurfaceVariant), new ResourceColorProvider(R.color.glance_colorOnSurfaceVariant), new ResourceColorProvider(R.color.glance_colorOutline), new ResourceColorProvider(R.color.glance_colorOnSurfaceInverse), new ResourceColorProvider(R.color.glance_colorSurfaceInverse), new ResourceColorProvider(R.color.glance_colorPrimaryInverse), new ResourceColorProvider(R.color.glance_colorWidgetBackground));
  /**
   * The first four slots follow a base, on-base, container and on-container pattern, which
   * secondary and tertiary repeat.
   */
  public final ResourceColorProvider primary;
  public final ResourceColorProvider onPrimary;
  public final ResourceColorProvider primaryContainer;
  public final ResourceColorProvider onPrimaryContainer;
  public final ResourceColorProvider secondary;
  public final ResourceColorProvider onSecondary;
  public final ResourceColorProvider secondaryContainer;
  public final ResourceColorProvider onSecondaryContainer;
  public final ResourceColorProvider tertiary;
  public final ResourceColorProvider onTertiary;
  public final ResourceColorProvider tertiaryContainer;
  public final ResourceColorProvider onTertiaryContainer;
  /**
   * The error group uses its own order: error, errorContainer, onError, onErrorContainer. It
   * differs from the primary group, so take care when adding or reordering slots.
   */
  public final ResourceColorProvider error;
  public final ResourceColorProvider errorContainer;
  public final ResourceColorProvider onError;
  public final ResourceColorProvider onErrorContainer;
  public final ResourceColorProvider background;
  public final ResourceColorProvider onBackground;
  public final ResourceColorProvider surface;
  public final ResourceColorProvider onSurface;
  public final ResourceColorProvider surfaceVariant;
  public final ResourceColorProvider onSurfaceVariant;
  public final ResourceColorProvider outline;
  /**
   * The inverse slots come in the order on-surface, surface, primary; the constructor and DEFAULT
   * use the same order.
   */
  public final ResourceColorProvider inverseOnSurface;
  public final ResourceColorProvider inverseSurface;
  public final ResourceColorProvider inversePrimary;
  /**
   * The last slot; equals checks it last, hashCode adds it outside the nested combine chain, and
   * toString prints it after the closing parenthesis.
   */
  public final ResourceColorProvider widgetBackground;

  /**
   * Stores each argument unchanged in its slot; nothing is checked for null, and a null slot makes
   * equals and hashCode throw NullPointerException.
   */
  public ColorProviders(ResourceColorProvider primary, ResourceColorProvider onPrimary, ResourceColorProvider primaryContainer, ResourceColorProvider onPrimaryContainer, ResourceColorProvider secondary, ResourceColorProvider onSecondary, ResourceColorProvider secondaryContainer, ResourceColorProvider onSecondaryContainer, ResourceColorProvider tertiary, ResourceColorProvider onTertiary, ResourceColorProvider tertiaryContainer, ResourceColorProvider onTertiaryContainer, ResourceColorProvider error, ResourceColorProvider errorContainer, ResourceColorProvider onError, ResourceColorProvider onErrorContainer, ResourceColorProvider background, ResourceColorProvider onBackground, ResourceColorProvider surface, ResourceColorProvider onSurface, ResourceColorProvider surfaceVariant, ResourceColorProvider onSurfaceVariant, ResourceColorProvider outline, ResourceColorProvider inverseOnSurface, ResourceColorProvider inverseSurface, ResourceColorProvider inversePrimary, ResourceColorProvider widgetBackground) {
    this.primary = primary;
    this.onPrimary = onPrimary;
    this.primaryContainer = primaryContainer;
    this.onPrimaryContainer = onPrimaryContainer;
    this.secondary = secondary;
    this.onSecondary = onSecondary;
    this.secondaryContainer = secondaryContainer;
    this.onSecondaryContainer = onSecondaryContainer;
    this.tertiary = tertiary;
    this.onTertiary = onTertiary;
    this.tertiaryContainer = tertiaryContainer;
    this.onTertiaryContainer = onTertiaryContainer;
    this.error = error;
    this.errorContainer = errorContainer;
    this.onError = onError;
    this.onErrorContainer = onErrorContainer;
    this.background = background;
    this.onBackground = onBackground;
    this.surface = surface;
    this.onSurface = onSurface;
    this.surfaceVariant = surfaceVariant;
    this.onSurfaceVariant = onSurfaceVariant;
    this.outline = outline;
    this.inverseOnSurface = inverseOnSurface;
    this.inverseSurface = inverseSurface;
    this.inversePrimary = inversePrimary;
    this.widgetBackground = widgetBackground;
  }

  /**
   * Two instances are equal only when they have the same runtime class and every one of the 27
   * providers is equal.
   */
  @Override
  public final boolean equals(Object obj) {
    // Returns true at once for the same reference; otherwise the field checks decide.
    if (this != obj) {
      // A null argument gives a null class, which never equals this class, so equals(null) returns
      // false without dereferencing it.
      Class cls = obj == null ? null : obj.getClass();
      if (!getClass().equals(cls)) {
        return false;
      }
      obj.getClass();
      ColorProviders colorProviders = (ColorProviders) obj;
      // The checks run in field order and stop at the first provider that differs, so cost depends
      // on where the first difference is.
      if (!(this.primary.equals(colorProviders.primary) && this.onPrimary.equals(colorProviders.onPrimary) && this.primaryContainer.equals(colorProviders.primaryContainer) && this.onPrimaryContainer.equals(colorProviders.onPrimaryContainer) && this.secondary.equals(colorProviders.secondary) && this.onSecondary.equals(colorProviders.onSecondary) && this.secondaryContainer.equals(colorProviders.secondaryContainer) && this.onSecondaryContainer.equals(colorProviders.onSecondaryContainer) && this.tertiary.equals(colorProviders.tertiary) && this.onTertiary.equals(colorProviders.onTertiary) && this.tertiaryContainer.equals(colorProviders.tertiaryContainer) && this.onTertiaryContainer.equals(colorProviders.onTertiaryContainer) && this.error.equals(colorProviders.error) && this.errorContainer.equals(colorProviders.errorContainer) && this.onError.equals(colorProviders.onError) && this.onErrorContainer.equals(colorProviders.onErrorContainer) && this.background.equals(colorProviders.background) && this.onBackground.equals(colorProviders.onBackground) && this.surface.equals(colorProviders.surface) && this.onSurface.equals(colorProviders.onSurface) && this.surfaceVariant.equals(colorProviders.surfaceVariant) && this.onSurfaceVariant.equals(colorProviders.onSurfaceVariant) && this.outline.equals(colorProviders.outline) && this.inverseOnSurface.equals(colorProviders.inverseOnSurface) && this.inverseSurface.equals(colorProviders.inverseSurface) && this.inversePrimary.equals(colorProviders.inversePrimary) && this.widgetBackground.equals(colorProviders.widgetBackground))) {
        return false;
      }
    }
    return true;
  }

  /**
   * Must stay consistent with equals: every field in the equality check feeds the hash, so equal
   * instances get equal hashes.
   */
  @Override
  public final int hashCode() {
    // Evaluation starts from primary's hash times 31, passes each later field through
    // HashHelper.combine in declaration order with factor 31, and adds widgetBackground's hash at
    // the end. A new slot must be added both here and in equals.
    return this.widgetBackground.hashCode() + HashHelper.combine(this.inversePrimary, HashHelper.combine(this.inverseSurface, HashHelper.combine(this.inverseOnSurface, HashHelper.combine(this.outline, HashHelper.combine(this.onSurfaceVariant, HashHelper.combine(this.surfaceVariant, HashHelper.combine(this.onSurface, HashHelper.combine(this.surface, HashHelper.combine(this.onBackground, HashHelper.combine(this.background, HashHelper.combine(this.onErrorContainer, HashHelper.combine(this.onError, HashHelper.combine(this.errorContainer, HashHelper.combine(this.error, HashHelper.combine(this.onTertiaryContainer, HashHelper.combine(this.tertiaryContainer, HashHelper.combine(this.onTertiary, HashHelper.combine(this.tertiary, HashHelper.combine(this.onSecondaryContainer, HashHelper.combine(this.secondaryContainer, HashHelper.combine(this.onSecondary, HashHelper.combine(this.secondary, HashHelper.combine(this.onPrimaryContainer, HashHelper.combine(this.primaryContainer, HashHelper.combine(this.onPrimary, this.primary.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
  }

  @Override
  public final String toString() {
    // Lists the slots in declaration order with each provider's own string form; widgetBackground
    // is appended after the closing parenthesis.
    return "ColorProviders(primary=" + this.primary + ", onPrimary=" + this.onPrimary + ", primaryContainer=" + this.primaryContainer + ", onPrimaryContainer=" + this.onPrimaryContainer + ", secondary=" + this.secondary + ", onSecondary=" + this.onSecondary + ", secondaryContainer=" + this.secondaryContainer + ", onSecondaryContainer=" + this.onSecondaryContainer + ", tertiary=" + this.tertiary + ", onTertiary=" + this.onTertiary + ", tertiaryContainer=" + this.tertiaryContainer + ", onTertiaryContainer=" + this.onTertiaryContainer + ", error=" + this.error + ", errorContainer=" + this.errorContainer + ", onError=" + this.onError + ", onErrorContainer=" + this.onErrorContainer + ", background=" + this.background + ", onBackground=" + this.onBackground + ", surface=" + this.surface + ", onSurface=" + this.onSurface + ", surfaceVariant=" + this.surfaceVariant + ", onSurfaceVariant=" + this.onSurfaceVariant + ", outline=" + this.outline + ", inverseOnSurface=" + this.inverseOnSurface + ", inverseSurface=" + this.inverseSurface + ", inversePrimary=" + this.inversePrimary + ")widgetBackground=" + this.widgetBackground;
  }
}
