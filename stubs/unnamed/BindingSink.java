// Stand-in for a firebase-encoders binding target (flattened name); no member of it is called.
package unnamed;

public interface BindingSink {
}
