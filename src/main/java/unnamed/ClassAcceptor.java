/*
 * Singleton AcceptHandler whose static initializer registers a binding of RegistryTarget with
 * ValidatorOption(1) in TypeRegistry2 the first time the class loads.
 */
package unnamed;

public final class ClassAcceptor implements AcceptHandler {
   public static final ClassAcceptor INSTANCE = new ClassAcceptor();

   @Override
   public final void accept(Object target, Object argument) {
      if (target == null) {
         TypeWriter writer = (TypeWriter)argument;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }

   static {
      TypeRegistry2.register(CommonUtils.bindClass(RegistryTarget.class, new ValidatorOption(1)));
   }
}
