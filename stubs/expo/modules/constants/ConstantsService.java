// Stand-in for an Expo service (expo-* npm modules, not served) that the app's module list names.
package expo.modules.constants;

import expo.modules.kotlin.services.Service;

public class ConstantsService implements Service {
}
