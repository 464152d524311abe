/*
 * An API client built on ApiClientBase, with static AnnotationSpec entries that each pair an API
 * name with a ClientFactory and AppServices. Each request method follows the same pattern:
 * configure a RequestBuilder with features, a fallback flag, a minimum version where needed and a
 * callback, then pass the built request to submitCall with a method-specific code.
 * checkAvailability validates its arguments first and may answer without a remote call.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import java.util.Arrays;

public final class OptionalModuleClient extends ApiClientBase implements ApiClientHandle {

  public static final AnnotationSpec FIDO_API =
      new AnnotationSpec(
          "Fido.FIDO2_API",
          new ClientFactory(11),
          new AppServices(12));

  public static final AnnotationSpec CLIENT_TELEMETRY_API =
      new AnnotationSpec(
          "ClientTelemetry.API",
          new ClientFactory(2),
          new AppServices(12));

  public static final AnnotationSpec MODULE_INSTALL_API =
      new AnnotationSpec(
          "ModuleInstall.API",
          new ClientFactory(3),
          new AppServices(12));

  public static final AnnotationSpec ACTIVITY_RECOGNITION_API =
      new AnnotationSpec(
          "ActivityRecognition.API",
          new ClientFactory(8),
          new AppServices(12));

  public static final AnnotationSpec DOC_SCAN_UI_API =
      new AnnotationSpec(
          "MlKitDocScanUI.API",
          new ClientFactory(10),
          new AppServices(12));

  public ViewModelStore checkAvailability(OptionalModuleApi... requestedApis) {
    int n = requestedApis.length;
    // At least one API is required and no entry may be null; both checks run before any request is
    // built.
    IntrinsicErrors.checkArgument("Please provide at least one OptionalModuleApi.", n > 0);
    for (int i = 0; i < n; i++) {
      IntrinsicErrors.checkNotNull(requestedApis[i], "Requested API must not be null.");
    }
    ApiSet apiSet = ApiSet.of(Arrays.asList(requestedApis), false);
    if (apiSet.items.isEmpty()) {
      // When the resulting set has no items, an already completed result is returned and no call
      // is submitted.
      return ButtonTaskHelpers.forResult(new ModuleResponse(0, true));
    }
    RequestBuilder rf = RequestBuilder.create();
    rf.features = new Feature[] {FileUtils.FEATURE};
    rf.fallbackAllowed = false;
    rf.minVersion = 27301;
    rf.method = new ModuleCallback(this, apiSet);
    // The first submitCall argument differs by method: 0 here, 2 for installModules and 1 for
    // removeActivityUpdates.
    return submitCall(0, rf.build());
  }

  public ViewModelStore installModules(ModuleRequest request) {
    RequestBuilder rf = RequestBuilder.create();
    rf.features = new Feature[] {ModuleFeatures.FEATURE};
    rf.fallbackAllowed = false;
    rf.method = new ModuleInstallCallback(15, request);
    return submitCall(2, rf.build());
  }

  public ViewModelStore removeActivityUpdates(final PendingIntent pendingIntent) {
    ActivityUpdateRequest activityUpdateRequest =
        new ActivityUpdateRequest(0L, true, null, null, null, false, null, 0L, null);
    activityUpdateRequest.contextTag = apiOptions;
    RequestBuilder rf = RequestBuilder.create();
    // The callback receives both the request and the PendingIntent whose updates are removed.
    rf.method = new CallbackDispatcher(14, activityUpdateRequest, pendingIntent, false);
    rf.minVersion = 2401;
    return submitCall(1, rf.build());
  }

  /**
   * Both constructors pass their arguments unchanged to ApiClientBase.
   */
  public OptionalModuleClient(Activity activity, AnnotationSpec api, ClientSettings clientSettings, PolicyTag type) {super(activity, api, clientSettings, type);}

  public OptionalModuleClient(Context context, Activity activity, AnnotationSpec api, ClientSettings clientSettings, ApiClientOptions remote) {
    super(context, activity, api, clientSettings, remote);
  }
}
