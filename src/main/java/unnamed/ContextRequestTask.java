/*
 * Runs one of two suspendable jobs as a coroutine body, picked by kind. Kind 0 builds a network
 * request from a context, state, settings snapshot, key and option map through WidgetApiHelper,
 * then hands it to the shared RequestHandler. Kind 1 turns trimmed SVG text into bytes at a target
 * width and height and caches them under the image name. create copies the captured fields into a
 * fresh task bound to the given continuation, and invoke calls create and then runs invokeSuspend
 * at once with Unit. The fields are shared slots whose meaning depends on kind.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextRequestTask extends ContinuationImpl2 implements Function2 {
    public final int kind; // 0 = WidgetApiHelper flow, 1 = SVG render flow
    /**
     * Holds the Context for kind 0 and the SvgConverter for kind 1.
     */
    public final Object context;
    /**
     * Holds the ContinuationState2 for kind 0 and the image name for kind 1.
     */
    public final Object source;
    /**
     * Holds the SettingsSnapshot for kind 0 and the target width for kind 1.
     */
    public final Object target;
    /**
     * Holds the request key for kind 0 and the raw SVG text for kind 1.
     */
    public final String key;
    /**
     * Holds the option Map for kind 0 and the target height for kind 1.
     */
    public final Object options;

    public ContextRequestTask(Context context, ContinuationState2 state, SettingsSnapshot settings, String key, Map options, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.context = context;
        this.source = state;
        this.target = settings;
        this.key = key;
        this.options = options;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int kind = this.kind;
        Object options = this.options;
        Object target = this.target;
        Object source = this.source;
        Object context = this.context;
        switch (kind) {
            case 1:
                Integer targetDims = (Integer) target;
                Integer sourceDims = (Integer) options;
                // Arguments follow the SVG constructor's order: SVG text, converter, image name,
                // width, then height.
                return new ContextRequestTask((String) this.key, (SvgConverter) context, (String) source, targetDims, sourceDims, continuation);
            default:
                return new ContextRequestTask((Context) context, (ContinuationState2) source, (SettingsSnapshot) target, (String) this.key, (Map) options, continuation);
        }
    }

    @Override
    public final Object invoke(Object scopeValue, Object continuationValue) {
        int kind = this.kind;
        CoroutineScope scope = (CoroutineScope) scopeValue;
        Continuation continuation = (Continuation) continuationValue;
        switch (kind) {
            case 1:
                // Both branches behave the same: they build a new task for the given continuation
                // and run it at once, leaving this instance's fields untouched.
                return ((ContextRequestTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ContextRequestTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        Object options = this.options;
        Object target = this.target;
        String key = (String) this.key;
        Object source = this.source;
        Object context = this.context;
        switch (kind) {
            case 1:
                String imageName = (String) source;
                // If the resumed value carries a failure, it is rethrown here before any
                // conversion.
                ResultUtils.throwOnFailure(obj);
                String trimmedSvg = StringUtils2.trim(key).toString();
                // Blank input is rejected: for example, "  " trims to an empty string, a warning
                // is logged and the task returns null instead of the name.
                if (trimmedSvg.length() > 0) {
                    byte[] bytesArray = SvgConverter.convert(imageName, (Integer) target, (Integer) options, trimmedSvg);
                    ((SvgConverter) context).cache.put(imageName, bytesArray);
                } else {
                    AppLogger.warn(StringFormatter.format("Image '", imageName, "' must provide svg"));
                    imageName = null;
                }
                // On success the image name is returned, which is also the key its bytes were
                // cached under.
                return imageName;
            default:
                ResultUtils.throwOnFailure(obj);
                Request request = WidgetApiHelper.buildRequest((Context) context, (ContinuationState2) source, (SettingsSnapshot) target, key, (Map) options);
                // A request that cannot be built becomes a NetworkFailure value instead of an
                // exception.
                if (request == null) {
                    return new NetworkFailure("Could not build a request");
                }
                return RequestHandler.instance.handle(request);
        }
    }

    // Constructor for SVG conversion
    public ContextRequestTask(String svg, SvgConverter svgConverter, String imageName, Integer targetWidth, Integer targetHeight, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.key = svg;
        this.context = svgConverter;
        this.source = imageName;
        this.target = targetWidth;
        this.options = targetHeight;
    }
}
