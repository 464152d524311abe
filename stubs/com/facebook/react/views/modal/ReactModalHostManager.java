// Stand-in for React Native's modal host view manager (not served): the request-close event of a modal.
package com.facebook.react.views.modal;

import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.EventDispatcher;

import kotlin.Unit;
import unnamed.ModalDialog;
import unnamed.ModalView;
import unnamed.ViewContext;

public final class ReactModalHostManager {
    private ReactModalHostManager() {
    }

    /** The modal's request to close, sent to JavaScript. */
    public static final class RequestCloseEvent extends Event {
        public RequestCloseEvent(int surfaceId, int viewTag) {
            super(surfaceId, viewTag);
        }
    }

    /** Dispatches the request-close event of view through dispatcher. */
    public static Object b(EventDispatcher dispatcher, ViewContext context, ModalView view, ModalDialog dialog) {
        dispatcher.dispatchEvent(new RequestCloseEvent(context.surfaceId, view.id));
        return Unit.INSTANCE;
    }
}
