// Stand-in for react-native-performance's module (RN library, not served): marks that its listener was set up.
package com.oblador.performance;

public class PerformanceModule {
    private static volatile boolean listenerSetUp;

    public static void setupListener() {
        listenerSetUp = true;
    }

    public static boolean isListenerSetUp() {
        return listenerSetUp;
    }
}
