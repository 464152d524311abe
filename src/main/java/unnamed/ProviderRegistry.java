/*
 * One class serving three unrelated roles, picked by which interface method is called, with the
 * untyped fields holder, first and second reused differently by each. accept reads them as an
 * Account, a scope string and a Bundle and sends them in a binder transaction; register reads
 * first and second as HashMaps of writers; get reads them as suppliers and holder as a
 * BarcodeScanController. Callers must fill the fields to suit the method they will call.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;

import java.util.Collections;
import java.util.HashMap;

public class ProviderRegistry implements RangeListUpdaterContract, PlatformContextSupplier, ServiceResultHandler {
    public Object holder;

    public Object first;
    public Object second;

    /**
     * Kind 3 prepares the two maps for register with holder set to DefaultWriters.FALLBACK; any
     * other kind sets holder and first to the same empty list, so register on such an instance
     * fails its HashMap cast.
     */
    public ProviderRegistry(int kind) {
        switch (kind) {
            default -> holder = first = Collections.emptyList();
            case 3 -> {
                first = new HashMap();
                second = new HashMap();
                holder = DefaultWriters.FALLBACK;
            }
        }
    }

    /**
     * Leaves all three fields null for callers that assign them directly.
     */
    public ProviderRegistry() {}

    @Override
    public void accept(Object containerBuilder, Object factory) {
        Account account = (Account) second;
        String scope = (String) first;
        Bundle bundle = (Bundle) holder;
        ServiceClient requester = (ServiceClient) containerBuilder;
        CompletionSource source = (CompletionSource) factory;

        ServiceProxy service = (ServiceProxy) requester.q();
        ResultCallbackBinder callback = new ResultCallbackBinder(source);

        // Parcel contents are read back by position, so the order token, callback binder, account,
        // scope, bundle is part of the transaction's format.
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(service.descriptor);
        int i = ParcelHelper.MARKER;
        data.writeStrongBinder(callback);
        ParcelHelper.writeParcelable(data, account);
        data.writeString(scope);
        ParcelHelper.writeParcelable(data, bundle);

        service.sendTransaction(data, 1);
    }

    /**
     * Adds the writer for a class to first, drops any entry for that class from second, and
     * returns this so that calls can be chained.
     */
    @Override
    public RangeListUpdaterContract register(Class clazz, ObjectWriter consumer) {
        ((HashMap) first).put(clazz, consumer);
        ((HashMap) second).remove(clazz);
        return this;
    }

    @Override
    public Object get() {
        Object updateSource = ((PlatformContextSupplier) first).get();
        UpdateStore store = (UpdateStore) ((PlatformContextSupplier) second).get();
        Context context = ((ContextHolder) ((BarcodeScanController) this.holder).delegate).context;
        return new AppUpdateInfoRequester((UpdateSource) updateSource, store, context);
    }
}
