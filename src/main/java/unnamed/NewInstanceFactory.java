/*
 * Singleton factory whose invoke builds a new Target on each call, described as a reference to
 * Target's no-argument constructor.
 */
package unnamed;

public final class NewInstanceFactory extends CallableReferenceBase implements Factory {
   public static final NewInstanceFactory INSTANCE = new NewInstanceFactory(0, Target.class, "<init>", "<init>()V", 0);

   @Override
   public final Object invoke() {
      return new Target();
   }

   public NewInstanceFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
