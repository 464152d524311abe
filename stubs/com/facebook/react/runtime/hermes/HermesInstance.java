// Stand-in for React Native's Hermes JS runtime factory (React Native, not served); no JavaScript runs.
package com.facebook.react.runtime.hermes;

public class HermesInstance {
    public final Object hybridData;

    public HermesInstance(Object hybridData) {
        this.hybridData = hybridData;
    }

    public static Object initHybrid(boolean allocInOldGenBeforeTTI) {
        return Boolean.valueOf(allocInOldGenBeforeTTI);
    }
}
