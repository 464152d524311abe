// Stands in for androidx.sqlite's open-helper factory as a flattened library copy names it.
package unnamed;

/** Creates an open helper from a configuration. */
public interface DatabaseOpenHelperFactory {
    OpenHelper createContactsRecord(DatabaseConfiguration configuration);
}
