// Stand-in for React Native's switch view manager (not served): the change event of a switch.
package com.facebook.react.views.switchview;

import android.widget.CompoundButton;

import com.facebook.react.uimanager.events.Event;

import unnamed.EventDispatchHelper;

public final class ReactSwitchManager {
    private ReactSwitchManager() {
    }

    /** A switch's new checked state, sent to JavaScript. */
    public static final class SwitchEvent extends Event {
        public final boolean value;

        public SwitchEvent(int surfaceId, int viewTag, boolean value) {
            super(surfaceId, viewTag);
            this.value = value;
        }
    }

    /** Dispatches the checked change of button through its context's dispatcher. */
    public static void a(CompoundButton button, boolean isChecked) {
        EventDispatchHelper.getEventDispatcher(button.getContext())
            .dispatchEvent(new SwitchEvent(EventDispatchHelper.getSurfaceId(button), button.getId(), isChecked));
    }
}
