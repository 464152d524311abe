// Stand-in for Compose's Density (ui-unit, flattened).
package unnamed;

public interface DensityProvider {
    default float getDensity() {
        return 1.0f;
    }
    float density(android.content.Context context);
}
