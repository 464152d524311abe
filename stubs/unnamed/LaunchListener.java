// Stand-in for an RN library activity launch listener bound to its resolver
package unnamed;

public class LaunchListener {
  public final LaunchResolver resolver;

  public LaunchListener(LaunchResolver resolver) {
    this.resolver = resolver;
  }
}
