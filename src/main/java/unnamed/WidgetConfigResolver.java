/*
 * Turns an app widget id into this app's widget key and returns it only for Dynamic widgets. It
 * chains AppWidgetManager's provider lookup, a scan of the declared receiver map from key to
 * component, and WidgetRegistry.resolve, throwing WidgetNotFoundException, WidgetLookupException
 * or WidgetNotConfigurableException at the step that fails.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;

import com.facebook.react.bridge.ReactApplicationContext;

import quavatec.QuavatecModule;

import java.util.Iterator;
import java.util.Map;

/**
 * Maps `appWidgetId` → the widget registry key the OS placed it as.
 *
 * <p>Reads the {@link AppWidgetProviderInfo}'s {@code provider} {@link ComponentName}, then looks it
 * up in this app's declared widget receivers.
 */
public final class WidgetConfigResolver {
  public final QuavatecModule moduleHolder;

  public WidgetConfigResolver(QuavatecModule moduleHolder) {
    this.moduleHolder = moduleHolder;
  }

  public final String resolveWidgetKey(int appWidgetId) throws WidgetNotFoundException, WidgetNotConfigurableException, WidgetLookupException {
    ReactApplicationContext reactApplicationContext = (ReactApplicationContext) this.moduleHolder.reactContext;
    AppWidgetProviderInfo appWidgetInfo = AppWidgetManager.getInstance(reactApplicationContext).getAppWidgetInfo(appWidgetId);
    // A missing info or a missing provider both count as no placement for this id.
    ComponentName componentName = appWidgetInfo != null ? appWidgetInfo.provider : null;
    if (componentName == null) {
      throw new WidgetNotFoundException(StringFormatter.wrap(appWidgetId, "No widget is placed with appWidgetId ", ". Read the current placements with getActiveWidgets() and use an entry's appWidgetId."));
    }
    Map receivers = SuspendingMapper.DEFAULT.readWidgetReceivers(reactApplicationContext);
    // An empty receiver map is reported as a lookup failure, not as a foreign widget.
    if (receivers.isEmpty()) {
      throw new WidgetLookupException(StringFormatter.wrap(appWidgetId, "Could not read this app's declared widget receivers, so the widget placed with appWidgetId ", " cannot be identified."));
    }
    Iterator it = ((Iterable) receivers.entrySet()).iterator();
    Object next;
    // Linear scan for the first entry whose component equals the provider; next ends as null when
    // none matches.
    do {
      if (!it.hasNext()) {
        next = null;
        break;
      }
      next = it.next();
    } while (!PathUtilsKt.equalsNullable(((Map.Entry) next).getValue(), componentName));
    Map.Entry entry = (Map.Entry) next;
    // No match or a null key falls through to the final not-found error naming the provider
    // component.
    if (entry != null) {
      String key = (String) entry.getKey();
      if (key != null) {
        WidgetResolution resolution = WidgetRegistry.resolve(reactApplicationContext, key);
        if (resolution instanceof ResolvedWidget) {
          // A resolved widget of any kind but Dynamic is refused; only Dynamic keys are returned.
          if (((ResolvedWidget) resolution).kind != WidgetKind.Dynamic) {
            throw new WidgetNotConfigurableException(StringFormatter.concat("Widget '", key, "' is a payload-driven widget and has no configuration. Per-instance configuration only applies to Dynamic Widgets."));
          }
          return key;
        }
        // A resolution error passes its message on as a WidgetLookupException.
        if (resolution instanceof WidgetResolutionError) {
          throw new WidgetLookupException(((WidgetResolutionError) resolution).message);
        }
        NoWhenBranch.fail();
        return null;
      }
    }
    throw new WidgetNotFoundException("The widget placed with appWidgetId " + appWidgetId + " is provided by '" + componentName.flattenToShortString() + "', which is not one of this app's Quavatec widget receivers. It belongs to another app or to a non-Quavatec provider.");
  }
}
