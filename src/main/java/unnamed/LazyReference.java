/*
 * Defers creating an object through JSClassFactory until resolve is first called, then returns the
 * same cached result on later calls. The ModuleContext is held only through a WeakReference, so
 * this holder does not keep it alive. If the context has been collected before the first resolve,
 * ModuleError(1) is thrown.
 */
package unnamed;

import expo.modules.kotlin.exception.DynamicCastException;
import expo.modules.kotlin.exception.UnexpectedException;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;

public final class LazyReference extends Resolvable {
    public Object cached;
    public final Object key;
    public final JSClassFactory factory;
    public final WeakReference contextRef;

    public LazyReference(Object key, JSClassFactory factory, ModuleContext appContext) {
        super();
        this.key = key;
        this.factory = factory;
        this.contextRef = new WeakReference<>(appContext);
    }

    public final Object resolve() throws DynamicCastException, UnexpectedException, CloneNotSupportedException,
            IllegalAccessException, InstantiationException, InvocationTargetException, MalformedURLException,
            CastFailedException, TypeMismatchException, InvalidArgumentException, RecordFieldException,
            MissingFieldException, EnumValueException, CollectionElementException, ModuleException, ModuleError {
        // A null result from the factory leaves cached null, so the factory is called again on the
        // next resolve.
        if (this.cached == null) {
            ModuleContext context = (ModuleContext) this.contextRef.get();
            if (context == null) {
                throw new ModuleError(1);
            }
            this.cached = factory.create(key, context, true);
        }
        return this.cached;
    }
}
