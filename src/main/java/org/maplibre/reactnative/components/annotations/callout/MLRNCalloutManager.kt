/*
 * View manager registered as "MLRNCallout", with @ModuleName and getName both using REACT_CLASS.
 * Each view is a ContextualViewWrapper built from the themed context. A single ViewManagerAdapter
 * built with this manager serves as its delegate.
 */
package org.maplibre.reactnative.components.annotations.callout

import com.facebook.react.uimanager.ViewGroupManager
import unnamed.CalloutManagerInterface
import unnamed.ContextualViewWrapper
import unnamed.ModuleName
import com.facebook.react.uimanager.ThemedReactContext as ViewContext
import unnamed.ViewManagerAdapter

@ModuleName(name = MLRNCalloutManager.REACT_CLASS)
internal class MLRNCalloutManager : ViewGroupManager<ContextualViewWrapper>(), CalloutManagerInterface {
  private val delegate = ViewManagerAdapter(this)

  override fun createViewInstance(reactContext: ViewContext): ContextualViewWrapper = ContextualViewWrapper(reactContext)

  override fun getDelegate() = delegate

  override fun getName() = REACT_CLASS

  companion object {
    const val REACT_CLASS = "MLRNCallout"
  }
}
