package quavatec

import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import unnamed.WidgetHostView

/**
 * React Native view manager for [WidgetHostView].
 *
 * Properties:
 *  - payload (String) — widget payload handed to the view
 *  - viewId  (String) — identifier handed to the view
 */
class QuavatecRNManager : SimpleViewManager<WidgetHostView>() {

    companion object {
        const val NAME = "AndroidQuavatecView"
    }

    public override fun createViewInstance(context: ThemedReactContext) = WidgetHostView(context)

    override fun getName(): String = NAME

    @ReactProp(name = "payload")
    fun setPayload(view: WidgetHostView, payload: String?) {
        // A null payload is ignored, so clearing the prop leaves the view showing its previous
        // payload.
        payload?.let { view.setPayload(it) }
    }

    @ReactProp(name = "viewId")
    fun setViewId(view: WidgetHostView, viewId: String?) {
        // Likewise, a null viewId keeps whatever id the view already had.
        viewId?.let { view.setViewId(it) }
    }
}
