/*
 * A BaseView that calls setup() before storing the config and listener, so both final fields are
 * still null while setup runs.
 */
package unnamed;

import android.content.Context;

public final class ConfigurableWrapper extends BaseView {
    public final Config2 config;
    public final Listener listener;

    public ConfigurableWrapper(Context context, Listener listener, Config2 config) {
        setup();
        this.config = config;
        this.listener = listener;
    }
}
