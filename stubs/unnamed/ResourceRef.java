// Stand-in for Glide's Resource (holds a value)
package unnamed;

public interface ResourceRef {
  Object get();
}
