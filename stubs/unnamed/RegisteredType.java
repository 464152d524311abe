// Stand-in for a Firebase-encoded model class (flattened name): the class an encoder is registered for.
package unnamed;

public final class RegisteredType {
}
