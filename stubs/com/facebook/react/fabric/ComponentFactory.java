// Stand-in for React Native's Fabric ComponentFactory (React Native, not served).
package com.facebook.react.fabric;

public class ComponentFactory {
}
