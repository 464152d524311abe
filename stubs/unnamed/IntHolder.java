// Stand-in for a Dagger-generated constant factory (javax.inject): provides its int
package unnamed;

import javax.inject.Provider;

public final class IntHolder implements Provider<Integer> {
  public final int value;

  public IntHolder(int value) {
    this.value = value;
  }

  @Override
  public Integer get() {
    return value;
  }
}
