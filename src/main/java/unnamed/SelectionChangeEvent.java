/*
 * A selection event that holds start and end offsets and formats them in one of two layouts chosen
 * by mode.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMapBuilder;
import com.facebook.react.bridge.WritableMap;

public final class SelectionChangeEvent extends SelectionEvent {
  public final int mode;
  public final int selectionStart;
  public final int selectionEnd;

  /**
   * The argument order differs from the field order: i and i2 go to the superclass, i3 is the
   * start, i4 is the end and i5 is the mode.
   */
  public SelectionChangeEvent(int i, int i2, int i3, int i4, int i5) {
    super(i, i2);
    this.mode = i5;
    this.selectionStart = i3;
    this.selectionEnd = i4;
  }

  @Override
  public final WritableMap getEventData() {
    // Mode 0 gives a flat map with start and end; any other mode puts those two values in an inner
    // map under the "selection" key.
    switch (this.mode) {
      case 0: {
        int selectionEnd = this.selectionEnd;
        int selectionStart = this.selectionStart;
        WritableMap createMap = Arguments.createMap();
        createMap.putInt("start", selectionStart);
        createMap.putInt("end", selectionEnd);
        return createMap;
      }
      default: {
        int selectionEnd = this.selectionEnd;
        int selectionStart = this.selectionStart;
        WritableMap createMap = Arguments.createMap();
        // The builder is given the inner map, which is then placed under "selection" in a second,
        // outer map.
        ReadableMapBuilder builder = new ReadableMapBuilder(createMap);
        builder.put("start", selectionStart);
        builder.put("end", selectionEnd);
        WritableMap createMap2 = Arguments.createMap();
        createMap2.putMap("selection", createMap);
        return createMap2;
      }
    }
  }

  @Override
  public final String getEventName() {
    // Uses the same mode split as getEventData, so each event name goes with its own data layout.
    switch (this.mode) {
      case 0:
        return "onChangeSelection";
      default:
        return "topSelectionChange";
    }
  }
}
