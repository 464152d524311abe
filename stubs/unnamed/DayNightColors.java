// Stand-in for React Native / expo-modules-core internals: DayNightColors.
package unnamed;

public class DayNightColors {
    public DayNightColors() {}
    public DayNightColors(long p0, long p1) {}
}
