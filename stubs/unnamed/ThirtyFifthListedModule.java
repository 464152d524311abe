// Stand-in for an Expo module class (expo-* npm modules, not served) that the app's module list names.
package unnamed;

public class ThirtyFifthListedModule {
}
