/*
 * Exposes MetroUrlResolver.DEFAULT as the shared constant defaultValue to every implementer.
 */
package unnamed;

public interface Defaults2 {
  MetroUrlResolver defaultValue = MetroUrlResolver.DEFAULT;
}
