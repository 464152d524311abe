/*
 * A queued command for a React Native view that holds the view tag, command id, argument map and
 * callback. apply passes all four to a ViewCommandHandler's dispatch.
 */
package unnamed;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;

public final class ViewCommand extends ViewCommandBase {

    public final int tag;
    public final int commandId;
    public final ReadableMap args;
    public final Callback callback;

    public ViewCommand(int tag, ReadableMap readableMap, Callback callback, int commandId) {
        this.tag = tag;
        this.commandId = commandId;
        this.args = readableMap;
        this.callback = callback;
    }

    @Override public final void apply(ViewCommandHandler viewCommandHandler) {
        // getClass acts as a null check, so a null handler throws NullPointerException before
        // anything is dispatched.
        viewCommandHandler.getClass();
        int tag = this.tag;
        ReadableMap readableMap = this.args;
        Callback callback = this.callback;
        viewCommandHandler.dispatch(tag, readableMap, callback, this.commandId);
    }
}
