// Stand-in for react-native-screens' ScreenStackFragment (RN library, not served): its sheet insets (minified v1).
package com.swmansion.rnscreens;

public class ScreenStackFragment extends ScreenFragment {
    public unnamed.SheetInsetsState v1;
}
