// Stand-in for an obfuscated enum-value interface of a library (name ri4 as the code has it): each constant has an int value.
package unnamed;

public interface ri4 {
    int getValue();
}
