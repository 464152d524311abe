// Stand-in for CameraX video's FileOutputOptionsInternal (flattened): the output file and limits.
package unnamed;

public final class InternalOptions {
    public final java.io.File file;
    public final long fileSizeLimit;
    public final long durationLimitMillis;

    /**
     * CameraX's generated value class throws on a null file; this stub accepts one.
     */
    public InternalOptions(java.io.File file, long fileSizeLimit, long durationLimitMillis) {
        this.file = file;
        this.fileSizeLimit = fileSizeLimit;
        this.durationLimitMillis = durationLimitMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof InternalOptions)) {
            return false;
        }
        InternalOptions o = (InternalOptions) other;
        return file.equals(o.file) && fileSizeLimit == o.fileSizeLimit && durationLimitMillis == o.durationLimitMillis;
    }

    @Override
    public int hashCode() {
        return (file.hashCode() * 31 + Long.hashCode(fileSizeLimit)) * 31 + Long.hashCode(durationLimitMillis);
    }

    @Override
    public String toString() {
        return "FileOutputOptionsInternal{file=" + file + ", fileSizeLimit=" + fileSizeLimit + ", durationLimitMillis=" + durationLimitMillis + "}";
    }
}
