/*
 * A BaseSubscriber that adds one mutable public FragmentConfig field.
 */
package unnamed;

public final class ConfigFragment extends BaseSubscriber {
    public FragmentConfig config;
}
