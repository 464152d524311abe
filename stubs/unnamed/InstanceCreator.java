// Stand-in for Gson's internal instance creator (flattened name): create() makes the instance, which also serves as its construct().
package unnamed;

public interface InstanceCreator<T> extends ObjectConstructor<T> {
    T create();

    @Override
    default T construct() {
        return create();
    }
}
