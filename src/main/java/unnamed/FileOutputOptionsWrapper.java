/*
 * Wraps an InternalOptions value and takes its equality, hashing and text from it. Two wrappers
 * are equal exactly when their wrapped options are equal. toString renames the first occurrence of
 * the internal type name in the wrapped text.
 */
package unnamed;

public final class FileOutputOptionsWrapper {
    public final InternalOptions options;
    public final InternalOptions internalOptions;

    public FileOutputOptionsWrapper(InternalOptions internalOptions) {
        // Both public fields hold the same reference, so reading either one gives the same
        // options.
        this.options = internalOptions;
        this.internalOptions = internalOptions;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileOutputOptionsWrapper)) {
            return false;
        }
        FileOutputOptionsWrapper other = (FileOutputOptionsWrapper) o;
        return this.internalOptions.equals(other.internalOptions);
    }

    @Override
    public final int hashCode() {
        return this.internalOptions.hashCode();
    }

    @Override
    public final String toString() {
        String internalString = this.internalOptions.toString();
        return internalString.replaceFirst("FileOutputOptionsInternal", "FileOutputOptions");
    }
}
