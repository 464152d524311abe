/*
 * Pairs a Google sign-in account with the Status of the attempt; either may be null, since the
 * constructor stores them unchecked.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class SignInResult implements r18 {
    public final GoogleSignInAccount account;
    public final Status status;

    public SignInResult(GoogleSignInAccount account, Status status) {
        this.account = account;
        this.status = status;
    }

    @Override
    public final Status a() {
        return this.status;
    }
}
