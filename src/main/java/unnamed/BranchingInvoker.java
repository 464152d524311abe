/*
 * Runs one of seven small actions on a single target object, picked by the kind code, and returns
 * its result. Kind 1 sets up fields on a storage module, while the other kinds compute and return
 * a value. Any throwable from a branch, checked or not, leaves invoke unchanged through
 * sneakyThrow.
 */
package unnamed;

import java.security.KeyStore;
import java.util.List;

import kotlin.Unit;

public final class BranchingInvoker implements Thunk {
    public final int kind;
    public final Object target;

    public BranchingInvoker(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        try {
            // Kind and target must match: a target of the wrong type for its kind fails with
            // ClassCastException, which is rethrown as is. Any kind outside 0 to 5 falls to the
            // default list branch, so kind 9 also reads model.items.
            switch (this.kind) {
                case 0:
                    FactoryHolder factoryHolder = (FactoryHolder)this.target;
                    return (Resolved)factoryHolder.factory.invoke(DefaultInput.INSTANCE);
                case 1:
                    SecureStorageModule module = (SecureStorageModule)this.target;

                    // The sheet state, key helper and key store are assigned in this order, so a
                    // failure partway through leaves the earlier fields set and the later ones
                    // unchanged.
                    SheetState sheetState = new SheetState(module.requireContext(), module.getAppContext().a);
                    module.sheetState = sheetState;

                    KeyHelper keyHelper = new KeyHelper(module.requireContext(), module.storageName);
                    module.keyHelper = keyHelper;

                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    // The Android key store is loaded with no input stream. Both getInstance and
                    // load can throw checked exceptions, which reach the catch below.
                    keyStore.load(null);
                    module.keyStore = keyStore;

                    return Unit.INSTANCE;
                case 2:
                    ProjectionType projectionType = (ProjectionType)this.target;
                    return CollectionUtils.collectionsSumOfLong((ValueSource)projectionType.arguments);

                case 3:
                    StateHolder stateHolder = (StateHolder)this.target;
                    StateValue stateValue = stateHolder.value;
                    return new StateHolder(stateValue);

                case 4:
                    ViewStateStore store = (ViewStateStore)this.target;
                    return store.withState(StateCopies.copyDefault(store.state, null, 3));

                case 5:
                    String[] args = {((TypeParameter)this.target).toString()};
                    return ErrorTypes.createErrorType(ErrorKind.CANNOT_COMPUTE_ERASED_BOUND, args);

                default:
                    ListScreenModel model = (ListScreenModel)this.target;
                    return (List)model.items.getValue();
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw only satisfies the compiler, and callers
            // see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from the key store setup unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at run time, so a checked exception can
        // leave a method that declares no throws clause for it.
        throw (T) thrown;
    }
}
