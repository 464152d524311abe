/*
 * Creates one service object per invoke, chosen by the type number given at construction, from a
 * ServiceLocator. Types 1 to 6 each wrap the context's ContentResolver in a different store or
 * repository, and type 0 wraps the application context. Type 7 and the default case assemble
 * larger objects from values the locator holds in lazy fields, plus its clock, dispatcher and
 * other shared fields. Any number not matched, including negatives, builds a SyncRepository.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import java.util.Objects;

// Lazy service factory - provides dependencies on-demand
public final class LazyServiceProvider implements Factory {
    public final int typeDiscriminator;
    public final ServiceLocator sourceReference;

    public LazyServiceProvider(ServiceLocator locator, int type) {
        this.typeDiscriminator = type;
        this.sourceReference = locator;
    }

    @Override
    public final Object invoke() {
        ServiceLocator source = this.sourceReference;
        int type = this.typeDiscriminator;

        switch (type) {
            case 0: {
                // Type 0 uses the application context rather than the plain context used by types
                // 1 to 6.
                var appCtx = source.getAppContext();
                AppContextHolder holder = new AppContextHolder(appCtx);
                return holder;
            }
            case 1: {
                Context ctx = source.getContext();
                // requireNonNull fails at once with NullPointerException when the context gives no
                // resolver, instead of handing null to the store.
                ContentResolver resolver = Objects.requireNonNull(ctx.getContentResolver());
                CalendarResolverHolder holder = new CalendarResolverHolder(resolver);
                return holder;
            }
            case 2: {
                Context ctx = source.getContext();
                ContentResolver resolver = Objects.requireNonNull(ctx.getContentResolver());
                ContactsRepository repo = new ContactsRepository(resolver);
                return repo;
            }
            case 3: {
                Context ctx = source.getContext();
                ContentResolver resolver = Objects.requireNonNull(ctx.getContentResolver());
                SettingsStore store = new SettingsStore(resolver);
                return store;
            }
            case 4: {
                Context ctx = source.getContext();
                ContentResolver resolver = Objects.requireNonNull(ctx.getContentResolver());
                MediaStore2 store = new MediaStore2(resolver);
                return store;
            }
            case 5: {
                Context ctx = source.getContext();
                ContentResolver resolver = Objects.requireNonNull(ctx.getContentResolver());
                CacheStore store = new CacheStore(resolver);
                return store;
            }
            case 6: {
                Context ctx = source.getContext();
                ContentResolver resolver = Objects.requireNonNull(ctx.getContentResolver());
                CalendarRepo repo = new CalendarRepo(resolver);
                return repo;
            }
            case 7: {
                var ctx = source.getModuleContext();
                // Each lazy value is cast to the concrete type RepositoryBundle expects, so a
                // holder of another type fails with ClassCastException.
                Object contactsRepo = source.contactsRepository.getValue();
                Object settingsStore = source.settingsStore.getValue();
                Object cacheStore = source.cacheStore.getValue();
                Object syncRepo = source.syncRepository.getValue();
                var clock = source.clock;
                var dispatcher = source.dispatcher;
                var scope = source.scope;
                RepositoryBundle bundle = new RepositoryBundle(ctx, (ContactsRepository)contactsRepo, (SettingsStore)settingsStore, (CacheStore)cacheStore, (SyncRepository)syncRepo, clock, dispatcher, scope);
                return bundle;
            }
            // Catches every type above 7 or below 0; it reads five lazy values plus the module
            // context and plain locator fields.
            default: {
                Object contactsRepo = source.contactsRepository.getValue();
                Object settingsStore = source.settingsStore.getValue();
                Object mediaStore = source.mediaStore.getValue();
                var ctx = source.getModuleContext();
                Object calendarRepo = source.calendarRepo.getValue();
                var clock = source.clock;
                var provider = source.flags;
                var dispatcher = source.dispatcher;
                var logger = source.logger;
                Object cacheStore = source.cacheStore.getValue();
                SyncRepository repo = new SyncRepository((ContactsRepository)contactsRepo, (SettingsStore)settingsStore, (MediaStore2)mediaStore, ctx, (CalendarRepo)calendarRepo, clock, provider, dispatcher, logger, (CacheStore)cacheStore);
                return repo;
            }
        }
    }
}
