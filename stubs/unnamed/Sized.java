// Stand-in for a seed source (the current seed and the next value)
package unnamed;

public interface Sized {
  long currentSeed();
  long nextValue();
}
