// Stand-in for Play services' BasePendingResult as the inlined client code calls it (its release
// build's member names; the served play-services-base does not have f(Status))
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

public abstract class BasePendingResult {
  public Status failure;

  /** Fails the pending result with [status] unless it already has a result. */
  public final void f(Status status) {
    if (failure == null) {
      failure = status;
    }
  }
}
