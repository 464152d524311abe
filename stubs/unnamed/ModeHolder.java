// Stand-in for a library mode holder (an int mode)
package unnamed;

public class ModeHolder {
  public final int mode;

  public ModeHolder(int mode) {
    this.mode = mode;
  }
}
