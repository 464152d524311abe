/*
 * A PairHandler singleton whose handle method never returns normally, plus a static block that
 * chains five tagged TypeRegistry2 steps.
 */
package unnamed;

public final class ClassCastSafeHandler implements PairHandler {
    public static final ClassCastSafeHandler INSTANCE = new ClassCastSafeHandler();

    @Override
    public final void handle(Object obj, Object obj2) {
        if (obj == null) {
            HandlerTarget target = (HandlerTarget) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        TypeRegistry2.finish(Strings.forClass(RegistryTarget.class, TypeRegistry2.withTag(Strings.forClass(RegistryTarget.class, TypeRegistry2.withTag(Strings.forClass(RegistryTarget.class, TypeRegistry2.withTag(Strings.forClass(RegistryTarget.class, TypeRegistry2.withTag(Strings.forClass(RegistryTarget.class, new ValidatorOption(1)), 2)), 3)), 4)), 5)));
    }
}
