// Stand-in for React Native / expo-modules-core internals: GlanceTextStyle.
package unnamed;

public class GlanceTextStyle {
    public GlanceTextStyle() {}
    public GlanceTextStyle(unnamed.DayNightColors p0, unnamed.TextUnit p1, unnamed.FontWeightValue p2, unnamed.DefaultTextOption p3, Object p4, Object p5, int p6) {}
}
