/*
 * Marker interface that adds no members to ConfigurableBase and only gives it a narrower type.
 */
package unnamed;

public interface ConfigurableType extends ConfigurableBase {}
