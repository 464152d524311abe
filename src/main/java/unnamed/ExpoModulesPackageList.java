/*
 * Builds, once at class load, the fixed registry that an Expo host reads: a list of package
 * instances, a map of module classes, and a list of service classes. The static block fills the
 * shared package list and module map. The static getter and the getModulesMap override then return
 * those same objects on every call, while getServices builds a new two-element list each time. No
 * code here writes to the registry after initialization, so the order in which the getters are
 * called does not change what they return.
 */
package unnamed;

import expo.modules.adapters.react.ReactAdapterPackage;
import expo.modules.backgroundtask.BackgroundTaskModule;
import expo.modules.constants.ConstantsService;
import expo.modules.core.BasePackage;
import expo.modules.devlauncher.DevLauncherPackage;
import expo.modules.devmenu.DevMenuPackage;
import expo.modules.imageloader.ImageLoaderService;
import expo.modules.kotlin.edgeToEdge.EdgeToEdgePackage;
import expo.modules.kotlin.modules.Module;
import expo.modules.kotlin.services.Service;
import expo.modules.linking.ExpoLinkingPackage;
import expo.modules.localization.LocalizationPackage;
import expo.modules.logbox.ExpoLogBoxPackage;
import expo.modules.notifications.NotificationsPackage;
import expo.modules.notifications.badge.BadgeModule;
import expo.modules.notifications.notifications.background.ExpoBackgroundNotificationTasksModule;
import expo.modules.notifications.notifications.categories.ExpoNotificationCategoriesModule;
import expo.modules.notifications.notifications.channels.AndroidXNotificationsChannelsProvider;
import expo.modules.notifications.notifications.channels.NotificationChannelGroupManagerModule;
import expo.modules.notifications.notifications.channels.NotificationChannelManagerModule;
import expo.modules.notifications.notifications.emitting.NotificationsEmitter;
import expo.modules.notifications.notifications.handling.NotificationsHandler;
import expo.modules.notifications.notifications.presentation.ExpoNotificationPresentationModule;
import expo.modules.notifications.notifications.scheduling.NotificationScheduler;
import expo.modules.notifications.permissions.NotificationPermissionsModule;
import expo.modules.notifications.serverregistration.ServerRegistrationModule;
import expo.modules.notifications.tokens.PushTokenModule;
import expo.modules.notifications.topics.TopicSubscriptionModule;
import expo.modules.okhttphardening.OkHttpHardeningPackage;
import expo.modules.phonenumberhint.ExpoPhoneNumberHintModule;
import expo.modules.quickactions.AppIconPackage;
import expo.modules.quickactions.QuickActionsPackage;
import expo.modules.sharing.SharingPackage;
import expo.modules.statusbar.StatusBarPackage;
import expo.modules.systemui.SystemUIPackage;
import expo.modules.taskmanager.TaskManagerModule;
import expo.modules.taskmanager.TaskManagerPackage;
import expo.modules.webbrowser.WebBrowserPackage;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Lists the Expo packages, module classes and services that the app registers.
 */
public final class ExpoModulesPackageList implements ExpoModulesProvider {
  /**
   * Assigned first in the static block, before either registry field; nothing else in this class
   * reads it.
   */
  public static final PackageListCompanion Companion;

  /**
   * Declared with a raw List type and holds the seventeen package instances built in the static
   * block; getPackageList returns it as a List of ExpoPackage through an unchecked conversion.
   */
  public static final List packageList;

  /**
   * Keys are module classes and each value is null, so a caller reading the String value for any
   * module gets null. Kotlin's mapOf keeps the order in which the pairs are given, and if a key
   * appeared twice only its last value would remain.
   */
  public static final Map modulesMap;

  static {
    Companion = new PackageListCompanion();
    // Each package is instantiated exactly once here, when the class loads, so every caller of
    // getPackageList shares these same seventeen objects in this order.
    packageList = CollectionsKt.listOf(new ExpoPackage[] {new ExpoLogBoxPackage(), new DevLauncherPackage(), new DevMenuPackage(), new ExpoLinkingPackage(), new LocalizationPackage(), new ReactAdapterPackage(), new BasePackage(), new EdgeToEdgePackage(), new NotificationsPackage(), new AppIconPackage(), new QuickActionsPackage(), new SharingPackage(), new StatusBarPackage(), new SystemUIPackage(), new TaskManagerPackage(), new WebBrowserPackage(), new OkHttpHardeningPackage()});
    // Only the keys carry information: the map holds Class objects rather than instances, so no
    // module is constructed at this point, and the null second half of every Pair becomes that
    // module's map value.
    modulesMap = MapsKt.mapOf(new Pair[] {new Pair(FirstListedModule.class, null), new Pair(SecondListedModule.class, null), new Pair(DevicePostureModule.class, null), new Pair(FourthListedModule.class, null), new Pair(FifthListedModule.class, null), new Pair(BackgroundTaskModule.class, null), new Pair(SeventhListedModule.class, null), new Pair(ServiceLocator.class, null), new Pair(NinthListedModule.class, null), new Pair(ClipboardModule.class, null), new Pair(EleventhListedModule.class, null), new Pair(TwelfthListedModule.class, null), new Pair(ThirteenthListedModule.class, null), new Pair(FourteenthListedModule.class, null), new Pair(FifteenthListedModule.class, null), new Pair(DevMenuModuleDefinition.class, null), new Pair(SeventeenthListedModule.class, null), new Pair(EighteenthListedModule.class, null), new Pair(NineteenthListedModule.class, null), new Pair(TwentiethListedModule.class, null), new Pair(CaptureController.class, null), new Pair(TwentySecondListedModule.class, null), new Pair(TwentyThirdListedModule.class, null), new Pair(ImageContext.class, null), new Pair(AppContextHolder.class, null), new Pair(TwentySixthListedModule.class, null), new Pair(TwentySeventhListedModule.class, null), new Pair(TwentyEighthListedModule.class, null), new Pair(TwentyNinthListedModule.class, null), new Pair(ThirtiethListedModule.class, null), new Pair(ThirtyFirstListedModule.class, null), new Pair(ThirtySecondListedModule.class, null), new Pair(GeocoderModule.class, null), new Pair(LocationSessionModule.class, null), new Pair(ThirtyFifthListedModule.class, null), new Pair(BadgeModule.class, null), new Pair(ExpoBackgroundNotificationTasksModule.class, null), new Pair(ExpoNotificationCategoriesModule.class, null), new Pair(NotificationChannelGroupManagerModule.class, null), new Pair(NotificationChannelManagerModule.class, null), new Pair(NotificationsEmitter.class, null), new Pair(NotificationsHandler.class, null), new Pair(NotificationPermissionsModule.class, null), new Pair(ExpoNotificationPresentationModule.class, null), new Pair(NotificationScheduler.class, null), new Pair(ServerRegistrationModule.class, null), new Pair(PushTokenModule.class, null), new Pair(TopicSubscriptionModule.class, null), new Pair(AndroidXNotificationsChannelsProvider.class, null), new Pair(ExpoPhoneNumberHintModule.class, null), new Pair(FiftyFirstListedModule.class, null), new Pair(PrintHelper.class, null), new Pair(FiftyThirdListedModule.class, null), new Pair(FiftyFourthListedModule.class, null), new Pair(FiftyFifthListedModule.class, null), new Pair(FiftySixthListedModule.class, null), new Pair(FiftySeventhListedModule.class, null), new Pair(FiftyEighthListedModule.class, null), new Pair(FiftyNinthListedModule.class, null), new Pair(StoreReviewModule.class, null), new Pair(SixtyFirstListedModule.class, null), new Pair(TaskManagerModule.class, null), new Pair(SixtyThirdListedModule.class, null), new Pair(OkHttpHardeningModule.class, null), new Pair(SixtyFifthListedModule.class, null), new Pair(SixtySixthListedModule.class, null)});
  }

  /**
   * A static accessor on the class itself, not part of ExpoModulesProvider; it returns the list
   * built at load time rather than a copy.
   */
  @NotNull
  public static final List<ExpoPackage> getPackageList() {
    return packageList;
  }

  /**
   * Fulfils the provider contract by returning the map built in the static block. The declared
   * value type is String, but every stored value is null.
   */
  @Override
  @NotNull
  public Map<Class<? extends Module>, String> getModulesMap() {
    return modulesMap;
  }

  /**
   * Unlike the other two getters, it does not read a static field. It builds a new list on every
   * call, so each caller gets a distinct but equal list.
   */
  @Override
  @NotNull
  public List<Class<? extends Service>> getServices() {
    // Holds exactly two service classes, as Class objects rather than instances, in this order.
    return CollectionsKt.listOf(new Class[] {ConstantsService.class, ImageLoaderService.class});
  }
}
