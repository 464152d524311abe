// Stand-in for Google Sign-In's signed-in account (play-services-auth, not on the class path); no member of it is called.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
}
