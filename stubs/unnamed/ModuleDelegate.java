// Stand-in for a React Native module delegate: custom event names and function invocation
package unnamed;

public interface ModuleDelegate {
  String resolveCustomEventName(String eventName);
  Object invokeFunction(InvokeRequest request);
}
