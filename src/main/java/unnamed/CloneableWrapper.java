/*
 * Wraps a ContentNode through NodeBase and exposes it as its content; clone returns NodeBase's
 * copy() instead of using Object.clone.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class CloneableWrapper extends NodeBase implements ContentHolder {

	@NonNull
	@Override
	public final ContentNode getContent() {
		return content;
	}

	public CloneableWrapper(@NonNull ContentNode w) {
		super(w);
	}

	@NonNull
	@Override
	public final Object clone() {
		return copy();
	}
}
