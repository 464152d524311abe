// Stand-in for react-native-screens' tabs screen fragment (RN library, not served): the tab screen it shows.
package com.swmansion.rnscreens.gamma.tabs.screen;

import unnamed.TabsScreenTarget;

public class TabsScreenFragment {
    public TabsScreenTarget tabsScreen;
}
