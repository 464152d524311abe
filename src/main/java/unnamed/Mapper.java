/*
 * Single-method contract that turns one object into another.
 */
package unnamed;

public interface Mapper {
  Object map(Object value);
}
