/*
 * Binds to a Custom Tabs service in one package at a time and turns the returned binder into a
 * session client. bindToPackage unbinds any other package, records the application context and
 * starts the bind. onServiceConnected then wraps the binder, stores the client in mainSession, and
 * runs the actions queued there. disconnect, binding death and disconnection of the bound package
 * clear both holders and forget the package. bindToPackage must set appContext before the service
 * connects, or onServiceConnected throws.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.LinkedList;

public final class CustomTabsConnection implements ServiceConnection {
    public final ReactApplicationContext reactContext;
    /**
     * Package of the current binding, or null. Callbacks for any other package are ignored by
     * comparing against it.
     */
    public String boundPackage;
    public Context appContext;
    /**
     * Each holder keeps a LinkedList of queued PendingAction objects in first and the connected
     * client in second. Only mainSession receives a client in this class.
     */
    public final TypedHolder mainSession;
    public final TypedHolder secondarySession;

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        if (EqualityChecks.areEqual(name.getPackageName(), this.boundPackage)) {
            this.disconnect();
        }
    }

    public CustomTabsConnection(ReactApplicationContext reactContext) {
        super();
        this.reactContext = reactContext;
        this.mainSession = new TypedHolder(12);
        this.secondarySession = new TypedHolder(12);
    }

    @Override
    public final void onBindingDied(ComponentName name) {
        if (EqualityChecks.areEqual(name.getPackageName(), this.boundPackage)) {
            this.disconnect();
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder serviceBinder) {
        // Failures.throwIllegalState always throws, so the rest of this method runs only after
        // bindToPackage has stored appContext.
        if (this.appContext == null) {
            Failures.throwIllegalState("Custom Tabs Service connected before an applicationcontext has been provided.");
        }

        int stubCode = TabsServiceStub.code;
        TabsServiceInterface service;
        if (serviceBinder == null) {
            service = null;
        } else {
            // A binder from the same process returns its own TabsServiceInterface. Any other
            // binder, or a non-matching local one, is wrapped in a TabsServiceProxy that talks to
            // the remote binder.
            IInterface localInterface = serviceBinder.queryLocalInterface(TabsServiceInterface.DESCRIPTOR);
            if (localInterface != null && localInterface instanceof TabsServiceInterface) {
                service = (TabsServiceInterface) localInterface;
            } else {
                TabsServiceProxy proxy = new TabsServiceProxy();
                proxy.remote = serviceBinder;
                service = proxy;
            }
        }
        TabsSessionClient connection = new TabsSessionClient(service, name);
        // If the connection is for a package other than the one now bound, the client is built but
        // never stored.
        if (name.getPackageName().equals(this.boundPackage)) {
            TypedHolder holder = this.mainSession;
            holder.second = connection;
            // Run the actions queued while the service was not yet connected.
            LinkedList pending = (LinkedList) holder.first;
            // poll returns null once the queue is empty, which ends the loop. Each queued action
            // is applied to the client that was just stored.
            for (PendingAction task = (PendingAction) pending.poll(); task != null; task = (PendingAction) pending.poll()) {
                task.apply(holder.second);
            }
        }
    }

    public final void disconnect() {
        // unbindService is called only when a bindService call was recorded. After that, all state
        // is reset either way.
        if (this.boundPackage != null) {
            this.reactContext.unbindService(this);
        }

        this.boundPackage = null;
        this.mainSession.second = null;
        ((LinkedList) this.mainSession.first).clear();
        this.secondarySession.second = null;
        ((LinkedList) this.secondarySession.first).clear();
    }

    public final void bindToPackage(String packageName) {
        String bound = this.boundPackage;
        if (bound != null && !bound.equals(packageName)) {
            this.disconnect();
        }

        // Binding the package that is already bound does nothing. A different package was unbound
        // just above, so it always gets a fresh bind.
        if (!packageName.equals(this.boundPackage)) {
            this.appContext = this.reactContext.getApplicationContext();
            Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
            // An empty name leaves the intent without a package, so any service that handles the
            // Custom Tabs action can match.
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName);
            }
            this.reactContext.bindService(intent, this, 33);
            // The package is recorded right after bindService, before onServiceConnected runs, so
            // the connection callback can match it.
            this.boundPackage = packageName;
        }

    }
}
