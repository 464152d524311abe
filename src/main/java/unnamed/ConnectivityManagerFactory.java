/*
 * Builds an AppComponent by wiring context-based providers into one object graph, and separately
 * returns the platform ConnectivityManager for the same context. The context must be set, through
 * the constructor or the public field, before either method is called; buildComponent reports a
 * missing one with IllegalStateException. Providers are created in dependency order: base, the
 * context holder and its helpers, then bridge, and finally query, which consumes nearly all the
 * others.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import javax.inject.Provider;

public final class ConnectivityManagerFactory
        implements ComponentSupplier {

    public Context context;

    public ConnectivityManagerFactory() {
    }

    public ConnectivityManagerFactory(Context context) {
        this.context = context;
    }

    public AppComponent buildComponent() {
        Context context = this.context;
        if (context == null) {
            // The message is the canonical name of Context followed by " must be set".
            throw new IllegalStateException(String.valueOf(Context.class.getCanonicalName()).concat(" must be set"));
        } else {
            AppComponent obfuscatorComponent = new AppComponent();
            // base, tagged, copyOwner, bridge and query go through ScopedProvider.provider, while
            // contextHolder and lazyHolder are stored unwrapped.
            obfuscatorComponent.base = ScopedProvider.provider(
                    EmptyFactory.INSTANCE);
            obfuscatorComponent.contextHolder = new ContextProvider(context);
            // This CancelListener is a separate instance from the one stored in lazyHolder,
            // although both are built with the same arguments.
            CancelListener focusableFactory = new CancelListener(21, obfuscatorComponent.contextHolder);
            obfuscatorComponent.tagged = ScopedProvider.provider(new TaggedHolder(obfuscatorComponent.contextHolder, 25, focusableFactory));
            obfuscatorComponent.lazyHolder = new CancelListener(21, obfuscatorComponent.contextHolder);
            // dynamicSolverFactory is the same provider as copyOwner and feeds bridge on the next
            // line, so copyOwner has to be assigned first.
            Provider dynamicSolverFactory = obfuscatorComponent.copyOwner =
                    ScopedProvider.provider(new CopyFileOwner(obfuscatorComponent.contextHolder));
            obfuscatorComponent.bridge = ScopedProvider.provider(
                    new BridgeProvider(obfuscatorComponent.lazyHolder, dynamicSolverFactory, false));
            IntHolder factory = new IntHolder(27);
            // This QueryHolder is not stored on the component; the same instance is shared by
            // destinations, factorySet and providerSet.
            QueryHolder asyncGridMeasureFactory = new QueryHolder(obfuscatorComponent.contextHolder, obfuscatorComponent.bridge, factory, 26);
            Provider base = obfuscatorComponent.base;
            Provider tagged = obfuscatorComponent.tagged;
            ComponentBuilder destinations = new ComponentBuilder(0);
            destinations.base = base;
            destinations.tagged = tagged;
            destinations.query = asyncGridMeasureFactory;
            destinations.bridge = obfuscatorComponent.bridge;
            // bridge serves both as the regular bridge and as the fallback.
            destinations.fallback = obfuscatorComponent.bridge;
            FactorySet factorySet = new FactorySet(obfuscatorComponent.contextHolder,
                    obfuscatorComponent.tagged, obfuscatorComponent.bridge, asyncGridMeasureFactory,
                    obfuscatorComponent.base, obfuscatorComponent.bridge, obfuscatorComponent.bridge);
            ProviderSet providerSet = new ProviderSet(obfuscatorComponent.base, obfuscatorComponent.bridge,
                    asyncGridMeasureFactory, obfuscatorComponent.bridge);
            // query is built last because it reads every provider assigned above; moving it
            // earlier would pass null fields into it.
            obfuscatorComponent.query = ScopedProvider.provider(new QueryHolder(destinations, factorySet, providerSet, 29));
            return obfuscatorComponent;
        }
    }

    @Override
    public Object get() {
        // The cast is needed because getSystemService returns Object for the "connectivity"
        // service name.
        return (ConnectivityManager) context.getSystemService("connectivity");
    }
}
