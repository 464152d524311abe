// Stand-in for kotlin stdlib internals (kotlin.random): RandomSourceCompanion.
package unnamed;

public interface RandomSourceCompanion {
}
