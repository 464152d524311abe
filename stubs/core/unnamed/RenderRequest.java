// Stand-in for react-native-enriched-markdown internals (a render request): RenderRequest.
package unnamed;

public interface RenderRequest {
}
