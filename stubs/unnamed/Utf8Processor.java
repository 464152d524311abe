// Stand-in for protobuf-lite's Utf8 processor (flattened name): kind 0 works on plain arrays, kind 1 through unsafe access
package unnamed;

public final class Utf8Processor {
    public final int kind;

    public Utf8Processor(int kind) {
        this.kind = kind;
    }
}
