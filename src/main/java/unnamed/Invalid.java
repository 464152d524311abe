/*
 * Parse outcome that carries a failure reason; equality, hashing and the Invalid(reason=...) text
 * are all derived from the reason string alone.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class Invalid extends ParseOutcome {

	@NonNull
	public final String reason;

	public Invalid(String reason) {
		this.reason = reason;
	}

	@Override
	public final boolean equals(Object that) {
		if (this == that) return true;
		if (!(that instanceof Invalid)) return false;
		Invalid other = (Invalid) that;
		return reason.equals(other.reason);
	}

	@Override
	public final int hashCode() {
		return reason.hashCode();
	}

	@Override
	public final String toString() {
		return TextConcat.concat("Invalid(reason=", reason, ")");
	}
}
