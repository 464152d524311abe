/*
 * Holds mutable scan state (phase, last code point, cursor) around a fixed anchor and a current
 * node, and tests a flag in the current node's table. The EditText constructor starts all three
 * counters at -1, while the node constructor and reset start at phase 1.
 */
package unnamed;

import android.widget.EditText;

import java.nio.ByteBuffer;

public final class EmojiVariationTracker {
	
    public final Object anchor;
    public Object state;
    

    public int phase;

    public int lastCodePoint;
	
    public int cursor;

    public Object listener;

    
    public EmojiVariationTracker(final EditText editText, final EmojiSpanState emojiState) {
        this.anchor = editText;
        this.state = emojiState;
        this.phase = -1;
        this.lastCodePoint = -1;
        this.cursor = -1;
		this.listener = new PreDrawHandler(1, this);
    }
	
    public void reset() {
        this.phase = 1;
        this.state = (EmojiNode)this.anchor;
        this.cursor = 0;
    }
    
	/**
	 * Reads field slot 6 of the current node's root table. When the slot is absent (offset 0) or
	 * holds a zero byte, the result falls back to whether lastCodePoint is 65039; any nonzero byte
	 * gives true.
	 */
	public boolean hasEmojiPresentation() {
	   EmojiTable table = ((EmojiNode) this.state).buffer.getRoot();
	   int n = table.offset(6);
	   if (n == 0) {
		   int selstart = lastCodePoint;
		   return (selstart == 65039);
	   }
	   int selend = ((ByteBuffer)table.byteBuffer).get(n + table.position);
	   if (selend != 0) {
		   return true;
	   }
   	   else {
		   int selstart = this.lastCodePoint;
		   return (selstart == 65039);
       }
   }

    public EmojiVariationTracker(final EmojiNode root) {
        this.phase = 1;
        this.anchor = root;
        this.state = root;
    }
}
