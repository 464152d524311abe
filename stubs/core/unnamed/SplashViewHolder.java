// Stand-in for expo-splash-screen internals: SplashViewHolder.
package unnamed;

public class SplashViewHolder {
}
