// Stand-in for expo-modules-core's type info factory (flattened name): the info of a property's return type.
package unnamed;

public final class TypeInfos {
    private TypeInfos() {
    }

    public static ErrorInfo from(Object returnType) {
        return new ErrorInfo(TypeTokens.of(returnType), null);
    }
}
