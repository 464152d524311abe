/*
 * Resolution step that takes a ListenerHolder from the first operation argument and, when the
 * resolution context carries a HolderIndex, looks up that holder's entry.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ExpressionResolver extends ResolutionStep {

	/**
	 * Shared instance whose arguments 0, 1, 1 go unchanged to ResolutionStep.
	 */
	public static final ExpressionResolver DEFAULT = new ExpressionResolver(0, 1, 1);

	public ExpressionResolver(int first, int second, int third) {
		super(first, second, third);
	}

	@Override
	public final void apply(@NonNull OperationArgs that, @NonNull NodeTree var2, @Nullable ListenerRegistry2 var3, @NonNull ResolutionContext var4, @NonNull EffectSink var5) {
	  ListenerHolder holder = (ListenerHolder) that.getArg(0);
	  HolderIndex index = (HolderIndex) var4.index;

	  // A null index skips the lookup entirely.
	  if (index != null) {
		  IndexEntry entry = (IndexEntry) index.find(holder);
	  }

	}
}
