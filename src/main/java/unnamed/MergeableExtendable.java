package unnamed;

import java.util.Map;

// Message builder with extension support; merges the extensions of another message into its own
public abstract class MergeableExtendable extends MessageBuilderLite implements ExtendableOrBuilder {
    // whether extensions already holds a private copy
    public boolean extensionsCopied;

    public FieldSet extensions;

    public MergeableExtendable() {
        super();
        this.extensions = FieldSet.EMPTY;
    }

    public final void mergeFrom(MergeSource other) {
        // Copy the shared extension set before the first merge so it is not modified
        if (!this.extensionsCopied) {
            this.extensions = this.extensions.clone();
            // Set only here, so every later merge reuses the private copy.
            this.extensionsCopied = true;
        }

        FieldSet currentSet = this.extensions;
        // The other set is only read. Its entries are added to this builder's copy.
        FieldSet otherSet = other.extensions;

        // Entries from the indexed storage are added first, then the remaining iterable entries,
        // each through addEntry().
        for (int i = 0; i < otherSet.storage.entries.size(); i++) {
            Map.Entry entry = (Map.Entry) otherSet.storage.entries.get(i);
            currentSet.addEntry(entry);
        }

        Iterable mutableEntries = otherSet.storage.iterableEntries();
        for (Object obj : mutableEntries) {
            Map.Entry entry = (Map.Entry) obj;
            currentSet.addEntry(entry);
        }
    }
}
