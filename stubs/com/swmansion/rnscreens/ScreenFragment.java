// Stand-in for react-native-screens' ScreenFragment (RN library, not served): its screen (minified accessor e0).
package com.swmansion.rnscreens;

import unnamed.ScreenActivityState;

public class ScreenFragment {
    public static class Screen extends unnamed.ScreenNode {
        public ScreenActivityState activityState = ScreenActivityState.INACTIVE;

        public ScreenActivityState getActivityState() {
            return activityState;
        }
    }

    public final Screen screen = new Screen();

    public Screen e0() {
        return screen;
    }
}
