/*
 * Memoizes a delegate provider: the first get asks the delegate once and stores its answer, and
 * every later get returns that same object.
 */
package unnamed;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {
   public static final Object UNINITIALIZED = new Object();
   public volatile Lookupable provider;
   public volatile Object instance;

   public static Provider provider(Lookupable delegate) {
      // An already scoped provider is returned as is, so wrapping twice never adds a second cache.
      if ((Object) delegate instanceof ScopedProvider) {
         return delegate;
      }
      ScopedProvider scoped = new ScopedProvider();
      scoped.instance = UNINITIALIZED;
      scoped.provider = delegate;
      return scoped;
   }

   // Double-checked lookup: the delegate is asked once, then released.
   @Override
   public final Object get() {
      Object current = this.instance;
      Object uninitialized = UNINITIALIZED;
      if (current == uninitialized) {
         Object created;
         synchronized (this) {
            created = this.instance;
            if (created == uninitialized) {
               created = provider.get();
               // A recursive get during the delegate call may already have stored a value; a
               // different object from the outer call signals a cycle and throws, while the same
               // object is accepted.
               Object existing = this.instance;
               if (existing != uninitialized && existing != created) {
                  throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                        + existing + " & " + created + ". This is likely due to a circular dependency.");
               }
               this.instance = created;
               // The delegate reference is dropped once the instance is stored, since it is never
               // called again.
               provider = null;
            }
         }
         return created;
      }
      return current;
   }
}
