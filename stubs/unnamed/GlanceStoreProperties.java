// Stand-in for the delegated-property table of Glance's state store (glance-appwidget internals, flattened).
package unnamed;

public final class GlanceStoreProperties {
    public static final Object[] properties = new Object[] {"dataStore"};
}
