// Stand-in for expo-contacts internals: FieldFactory.
package unnamed;

public interface FieldFactory {
}
