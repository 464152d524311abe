// Stand-in for an Expo service (expo-* npm modules, not served) that the app's module list names.
package expo.modules.imageloader;

import expo.modules.kotlin.services.Service;

public class ImageLoaderService implements Service {
}
