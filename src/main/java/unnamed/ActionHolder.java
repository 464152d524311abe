package unnamed;

import androidx.annotation.NonNull;

public final class ActionHolder implements ActionCallback {

  public final @NonNull FragmentRef target;

  public ActionHolder(@NonNull FragmentRef target) {
    this.target = target;
  }

  @Override
  public final void perform() {
    // Fails fast when no target is set.
    target.getClass();
  }
}
