// Stand-in for Compose UI internals: SlideCalculator.
package unnamed;

public interface SlideCalculator {
}
