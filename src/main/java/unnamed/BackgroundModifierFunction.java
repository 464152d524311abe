/*
 * Turns a map of background options into a background modifier. A "color" entry gives one color;
 * "day" and "night" entries give a color pair, and the two forms can't be mixed. A fixed color
 * becomes a solid color, while a named color is looked up through the scope's color resolver. Bad
 * input throws ModifierParseException rather than returning a default.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class BackgroundModifierFunction extends CallableReferenceBase implements Function2 {
  /**
   * Shared instance that exposes BackgroundModifiers.backgroundModifier as a two-argument
   * function; the arity passed here must match invoke.
   */
  public static final BackgroundModifierFunction INSTANCE = new BackgroundModifierFunction(2, BackgroundModifiers.class, "backgroundModifier", "backgroundModifier(Ljava/util/Map;Lvoltra/modifiers/QuavatecModifierScope;)Landroidx/glance/GlanceModifier;", 1);

  @Override
  public final Object invoke(Object object, Object object2) {
    // The first argument is the option map and the second the scope; the getClass calls throw
    // NullPointerException if either is null.
    Map map = (Map)object;
    QuavatecModifierScope scope = (QuavatecModifierScope)object2;
    map.getClass();
    scope.getClass();
    Map map2 = BackgroundModifiers.registry;
    FixedColorSpec nightColor = null;
    if (map.containsKey("color")) {
      // Giving "color" together with "day" or "night" is rejected, so mixed maps fail instead of
      // silently preferring one form.
      if (map.containsKey("day") || map.containsKey("night")) {
        throw new ModifierParseException("background takes either color or day and night");
      }
      ColorSpec colorSpec = ColorParsing.parse("color", map);
      if (colorSpec instanceof FixedColorSpec) {
        return ModifierFactory.background(EmptyModifier.INSTANCE, new SolidColor(((FixedColorSpec)colorSpec).argb));
      }
      if (colorSpec instanceof NamedColorSpec) {
        // A named color has no fixed value here, so the scope's resolver turns its key into the
        // provider that the modifier uses.
        return ModifierFactory.background(EmptyModifier.INSTANCE, (StorageSizeProvider)scope.colorResolver.invoke(((NamedColorSpec)colorSpec).key));
      }
      Unreachable2.noBranchMatched();
    }
    else {
      ColorSpec daySpec = ColorParsing.parse("day", map);
      // Only a fixed day color is accepted; a named or any other spec for "day" gets the same
      // "Invalid day" error.
      FixedColorSpec dayColor = daySpec instanceof FixedColorSpec ? (FixedColorSpec) daySpec : null;
      if (dayColor == null) {
        throw new ModifierParseException("Invalid day");
      }
      ColorSpec nightSpec = ColorParsing.parse("night", map);
      if (nightSpec instanceof FixedColorSpec) {
        nightColor = (FixedColorSpec)nightSpec;
      }
      // Both day and night must be fixed; for example day 0xFFFFFFFF and night 0xFF000000 become
      // one DayNightColor with those two values.
      if (nightColor != null) {
        long j2 = dayColor.argb;
        long j3 = nightColor.argb;
        return ModifierFactory.background(EmptyModifier.INSTANCE, new DayNightColor(j2, j3));
      }
      throw new ModifierParseException("Invalid night");
    }

    return null;
  }

  public BackgroundModifierFunction(int i, Class cls, String str, String str2, int i2) {
    super(i, cls, str, str2, i2);
  }
}
