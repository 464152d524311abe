/*
 * Configures a sheet style by turning off dragging, and requires content to be set before any
 * styling.
 */
package unnamed;

import java.util.Objects;

public final class ConfigurableSheet extends BaseSubscriber implements SheetConfigurer {
    public SheetContent content;

    @Override
    public final void applyStyle(SheetStyle sheetStyle) {
        Objects.requireNonNull(this.content);
        sheetStyle.setDraggable(false);
    }
}
