/*
 * Declares the abstract React Native bridge contract for an Android module covering home-screen
 * widgets, stored widget and server-update settings, image preloading and ongoing notifications. A
 * concrete subclass supplies every method, and JavaScript reaches them through the module name
 * returned by getName. Most methods return nothing and report through a Promise, while the last
 * four block the calling JavaScript thread and return their value directly.
 */
package quavatec;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

/**
 * Extending ReactContextBaseJavaModule gives subclasses access to the application context, and the
 * TurboModule marker interface lets the module be registered with the TurboModule system as well
 * as the classic bridge.
 */
public abstract class NativeQuavatecAndroidSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * JavaScript looks the module up by this exact string, so renaming it breaks every JS caller
   * until their lookup changes too.
   */
  public static final String NAME = "NativeQuavatecAndroid";

  /**
   * The context is handed to the base class so subclasses can get it back later through the base
   * class rather than storing their own copy.
   */
  public NativeQuavatecAndroidSpec(ReactApplicationContext context) {
    super(context);
  }

  @Override
  public String getName() {
    return NAME;
  }

  /**
   * Each asynchronous method returns void and delivers its outcome through the promise, so an
   * implementation that neither resolves nor rejects it leaves the awaiting JavaScript call
   * pending forever.
   */
  @ReactMethod
  public abstract void updateAndroidWidget(String widgetId, String json, ReadableMap options, Promise promise);

  @ReactMethod
  public abstract void clearAndroidWidget(String widgetId, Promise promise);

  @ReactMethod
  public abstract void getActiveWidgets(Promise promise);

  @ReactMethod
  public abstract void reloadAndroidWidgets(ReadableArray widgetIds, Promise promise);

  @ReactMethod
  public abstract void clearAllAndroidWidgets(Promise promise);

  @ReactMethod
  public abstract void preloadImages(ReadableArray urls, Promise promise);

  @ReactMethod
  public abstract void clearPreloadedImages(ReadableArray urls, Promise promise);

  @ReactMethod
  public abstract void updateAndroidDynamicWidget(String symbol, String json, Promise promise);

  @ReactMethod
  public abstract void setWidgetConfiguration(String appGroup, String key, String value, Promise promise);

  @ReactMethod
  public abstract void getWidgetConfiguration(String appGroup, Promise promise);

  @ReactMethod
  public abstract void getWidgetServerUpdate(String widgetType, Promise promise);

  @ReactMethod
  public abstract void setWidgetServerUpdate(String widgetType, String payload, Promise promise);

  @ReactMethod
  public abstract void clearWidgetServerUpdate(String widgetType, Promise promise);

  @ReactMethod
  public abstract void setWidgetServerCredentials(ReadableMap creds, Promise promise);

  @ReactMethod
  public abstract void clearWidgetServerCredentials(Promise promise);

  /**
   * JavaScript numbers cross the bridge as double, so a widget id such as 42 arrives as 42.0 and
   * must be narrowed to an int before it can serve as an Android widget id.
   */
  @ReactMethod
  public abstract void setWidgetInstanceConfiguration(double appWidgetId, String payload, Promise promise);

  @ReactMethod
  public abstract void getWidgetInstanceConfiguration(double appWidgetId, Promise promise);

  @ReactMethod
  public abstract void clearWidgetInstanceConfiguration(double appWidgetId, Promise promise);

  @ReactMethod
  public abstract void setDynamicWidgetLocale(String locale, Promise promise);

  @ReactMethod
  public abstract void requestPinGlanceAppWidget(String widgetType, ReadableMap params, Promise promise);

  @ReactMethod
  public abstract void openAndroidNotificationSettings(Promise promise);

  @ReactMethod
  public abstract void openAndroidPromotedNotificationSettings(Promise promise);

  @ReactMethod
  public abstract void checkAndroidOngoingNotificationPromotion(String generation, ReadableMap capabilitiesJson, Promise promise);

  @ReactMethod
  public abstract void startAndroidOngoingNotification(String activityId, ReadableMap options, Promise promise);

  @ReactMethod
  public abstract void upsertAndroidOngoingNotification(String activityId, ReadableMap options, Promise promise);

  @ReactMethod
  public abstract void stopAndroidOngoingNotification(String activityId, Promise promise);

  @ReactMethod
  public abstract void endAllAndroidOngoingNotifications(Promise promise);

  @ReactMethod
  public abstract void updateAndroidOngoingNotification(String activityId, String json, ReadableMap options, Promise promise);

  /**
   * Blocking synchronous methods run while the JavaScript thread waits for the returned value, so
   * slow work here stalls the JS side for its whole duration.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract WritableMap getAndroidOngoingNotificationStatus(String activityId);

  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract boolean isAndroidOngoingNotificationActive(String activityId);

  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract boolean canPostPromotedAndroidNotifications();

  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract WritableMap getAndroidOngoingNotificationCapabilities();
}
