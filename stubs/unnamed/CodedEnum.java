// Stand-in for a library's coded enum interface (flattened name): each constant has a fixed int value.
package unnamed;

public interface CodedEnum {
    int value();
}
