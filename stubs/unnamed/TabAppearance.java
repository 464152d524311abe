// Stand-in for react-native-screens' tab appearance (paddings)
package unnamed;

public class TabAppearance {
  public Float startPadding;
  public Float endPadding;
}
