// Stand-in for React Native's view event dispatch (React Native is the host, not served): native
// views send their events to JavaScript through a dispatcher.
package com.facebook.react.uimanager.events

/** An event of the view [viewTag] on the surface [surfaceId]. */
abstract class Event(val surfaceId: Int, val viewTag: Int)

interface EventDispatcher {
  fun dispatchEvent(event: Event)

  /** dispatchEvent under its R8 name, as library code calls it. */
  fun e(event: Event) = dispatchEvent(event)
}
