// Stand-in for Expo's introspected-record property accessor (flattened name): gets and sets a property of an
// object by its index.
package unnamed;

public interface PropertyAccessor {
    Object __pika$PropertyGet(Object target, int index);

    void __pika$PropertySet(Object target, int index, Object value);
}
