/*
 * Receives the platform credential manager's outcome for either a create or a get request,
 * converts it into the library's own result or error types, and hands it to the stored callback.
 * The constructor chosen fixes kind: the two-argument one sets 1 for get, the three-argument one
 * sets 0 for create. Both onError and onResult branch on kind and treat any value other than 0 as
 * get. The callback field holds the matching CreateResultCallback or GetResultCallback, so kind
 * and callback must agree or the casts fail. Each outcome is logged under the CredManProvService
 * tag before conversion.
 */
package unnamed;

import android.credentials.CreateCredentialException;
import android.credentials.CreateCredentialResponse;
import android.credentials.Credential;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialResponse;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.util.Log;

import java.util.Objects;

public final class CredentialOutcomeReceiver implements OutcomeReceiver {
    /**
     * 0 selects the create path and any other value the get path; it is set once in the
     * constructor and never changes.
     */
    public final int kind;
    /**
     * Holds a CreateResultCallback when kind is 0 and a GetResultCallback otherwise; it is cast
     * without checks on every outcome.
     */
    public final Object callback;

    /**
     * Get-side constructor; the provider argument is accepted but not stored.
     */
    public CredentialOutcomeReceiver(GetResultCallback getResultCallback, FrameworkCredentialProvider provider) {
        this.kind = 1;
        this.callback = getResultCallback;
    }

    @Override // android.os.OutcomeReceiver
    public final void onError(Throwable throwable) {
        int i = this.kind;
        Object obj = this.callback;
        switch (i) {
            case 0: {
                // The throwable is cast to the create exception type, so an error of another class
                // on this path raises ClassCastException.
                CreateCredentialException createCredentialException = (CreateCredentialException) throwable;
                Log.i("CredManProvService", "CreateCredentialResponse error returned from framework");
                CreateResultCallback createResultCallback = (CreateResultCallback) obj;
                String type = createCredentialException.getType();
                CreateCredentialError createCredentialError;
                // Known platform types map to dedicated errors that carry the exception message.
                // NO_CREATE_OPTIONS has no dedicated class, so it becomes a custom error tagged
                // with that type string. A null type throws NullPointerException from the string
                // switch.
                switch (type) {
                    case "android.credentials.CreateCredentialException.TYPE_USER_CANCELED":
                        createCredentialError = new CreateCancelledError(createCredentialException.getMessage());
                        break;
                    case "android.credentials.CreateCredentialException.TYPE_UNKNOWN":
                        createCredentialError = new CreateUnknownError(createCredentialException.getMessage());
                        break;
                    case "android.credentials.CreateCredentialException.TYPE_INTERRUPTED":
                        createCredentialError = new CreateInterruptedError(createCredentialException.getMessage());
                        break;
                    case "android.credentials.CreateCredentialException.TYPE_NO_CREATE_OPTIONS":
                        createCredentialError = new CreateCustomError((CharSequence) createCredentialException.getMessage(),
                                "android.credentials.CreateCredentialException.TYPE_NO_CREATE_OPTIONS");
                        break;
                    // For unrecognized types, those that StringMatcher matches against the
                    // public-key DOM-exception type go through CreateErrorFactory. Every other
                    // type becomes a custom error that keeps the raw type and message.
                    default: {
                        String errorType = createCredentialException.getType();
                        if (StringMatcher.matches(errorType, "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION",
                                false)) {
                            int flag = CreatePublicKeyErrors.flag;
                            String domType = createCredentialException.getType();
                            String message = createCredentialException.getMessage();
                            try {
                                // The type is checked again before the factory call; a failed
                                // check or a ParsingException raised here drops to a custom error
                                // with the same type and message.
                                if (!TextMatcher.matches(domType,
                                        "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION",
                                        false)) {
                                    throw new ParsingException();
                                }
                                int recheckedFlag = CreatePublicKeyErrors.flag;
                                createCredentialError = CreateErrorFactory.fromType(domType, message);
                            } catch (ParsingException parsingException) {
                                createCredentialError = new CreateCustomError(domType, message);
                            }
                        } else {
                            createCredentialError = new CreateCustomError(Objects.requireNonNull(createCredentialException.getType()), createCredentialException.getMessage());
                        }
                        break;
                    }
                }
                // Each failure delivers exactly one error object to the callback, and this path
                // never calls onResult.
                createResultCallback.deliverError(createCredentialError);
                return;
            }
            default: {
                // Any kind other than 0 lands here, and the throwable must then be a
                // GetCredentialException.
                GetCredentialException getCredentialException = (GetCredentialException) throwable;
                Log.i("CredManProvService", "GetCredentialResponse error returned from framework");
                GetResultCallback getResultCallback = (GetResultCallback) obj;
                String type = getCredentialException.getType();
                GetCredentialError getCredentialError;
                // This follows the same mapping as the create path, except that TYPE_NO_CREDENTIAL
                // gets its own NoCredentialError instead of a custom error.
                switch (type) {
                    case "android.credentials.GetCredentialException.TYPE_UNKNOWN":
                        getCredentialError = new GetUnknownError(getCredentialException.getMessage());
                        break;
                    case "android.credentials.GetCredentialException.TYPE_INTERRUPTED":
                        getCredentialError = new GetInterruptedError(getCredentialException.getMessage());
                        break;
                    case "android.credentials.GetCredentialException.TYPE_USER_CANCELED":
                        getCredentialError = new GetCancelledError(getCredentialException.getMessage());
                        break;
                    case "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL":
                        getCredentialError = new NoCredentialError(getCredentialException.getMessage());
                        break;
                    default: {
                        String errorType = getCredentialException.getType();
                        // Public-key DOM-exception types go through GetErrorFactory; other unknown
                        // types keep their raw type and message in a GetCustomError.
                        if (StringMatcher.matches(errorType, "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION",
                                false)) {
                            int flag = GetPublicKeyErrors.flag;
                            String domType = getCredentialException.getType();
                            String message = getCredentialException.getMessage();
                            try {
                                // A failed recheck or a ParsingException leaves a GetCustomError
                                // with the same type and message.
                                if (!StringMatcher.matches(domType,
                                        "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION",
                                        false)) {
                                    throw new ParsingException();
                                }
                                int recheckedFlag = GetPublicKeyErrors.flag;
                                getCredentialError = GetErrorFactory.fromType(domType, message);
                            } catch (ParsingException parsingException) {
                                getCredentialError = new GetCustomError(domType, message);
                            }
                        } else {
                            getCredentialError = new GetCustomError(Objects.requireNonNull(getCredentialException.getType()), getCredentialException.getMessage());
                        }
                        break;
                    }
                }
                getResultCallback.deliverError(getCredentialError);
                return;
            }
        }
    }

    @Override // android.os.OutcomeReceiver
    public final void onResult(Object outcome) {
        int i = this.kind;
        Object obj = this.callback;
        switch (i) {
            case 0: {
                // On create success, the response bundle is expected to carry the registration
                // JSON under the registration-response key.
                CreateCredentialResponse createCredentialResponse = (CreateCredentialResponse) outcome;
                Log.i("CredManProvService", "Create Result returned from framework: ");
                CreateResultCallback createResultCallback = (CreateResultCallback) obj;
                Bundle data = createCredentialResponse.getData();
                CreateResult createResult;
                // Any exception while reading becomes a ParsingException that is caught at once;
                // this includes a missing key, which makes requireNonNull throw, and a null
                // bundle. The result then falls back to a public-key-typed CreateResult built from
                // the raw bundle with 0 as its last argument.
                try {
                    String json = data.getString("androidx.credentials.BUNDLE_KEY_REGISTRATION_RESPONSE_JSON");
                    createResult = new CreateResult(Objects.requireNonNull(json), data);
                } catch (Exception e) {
                    try {
                        throw new ParsingException();
                    } catch (ParsingException parsingException) {
                        createResult = new CreateResult("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", data, 0);
                    }
                }
                // Both the parsed route and the fallback route reach the callback's onResult,
                // never deliverError.
                createResultCallback.onResult(createResult);
                return;
            }
            default: {
                GetCredentialResponse getCredentialResponse = (GetCredentialResponse) outcome;
                Log.i("CredManProvService", "GetCredentialResponse returned from framework");
                GetResultCallback getResultCallback = (GetResultCallback) obj;
                Credential credential = getCredentialResponse.getCredential();
                // A null type would throw NullPointerException at the first equals call below, and
                // the ParsingException handler does not catch it.
                String type = credential.getType();
                Bundle data = credential.getData();
                CredentialData credentialData;
                // Unknown types or unreadable data fall back to a generic credential of the given type
                try {
                    // Password credentials need both an id and a password; only the password and
                    // the bundle go into CredentialData with kind 1, and the id is only checked
                    // for presence. For example, an id that is present with a missing password
                    // makes requireNonNull throw. That becomes a ParsingException and ends in
                    // CredentialData(type, data, 0).
                    if (type.equals("android.credentials.TYPE_PASSWORD_CREDENTIAL")) {
                        try {
                            String id = data.getString("androidx.credentials.BUNDLE_KEY_ID");
                            String password = data.getString("androidx.credentials.BUNDLE_KEY_PASSWORD");
                            Objects.requireNonNull(id);
                            Objects.requireNonNull(password);
                            credentialData = new CredentialData(password, data, 1);
                        } catch (Exception e) {
                            throw new ParsingException();
                        }
                    } else if (type.equals("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL")) {
                        // Public-key credentials need the authentication JSON, which is stored
                        // with kind 2; if it is missing, the credential ends in the generic
                        // fallback.
                        try {
                            String json = data.getString("androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON");
                            Objects.requireNonNull(json);
                            credentialData = new CredentialData(json, data, 2);
                        } catch (Exception e) {
                            throw new ParsingException();
                        }
                    } else {
                        // Any other type goes straight to the generic fallback without reading the
                        // bundle.
                        throw new ParsingException();
                    }
                } catch (ParsingException parsingException) {
                    credentialData = new CredentialData(type, data, 0);
                }
                // Every parsed or fallback credential is wrapped in a GetResult and delivered
                // through onResult.
                getResultCallback.onResult(new GetResult(credentialData));
                return;
            }
        }
    }

    /**
     * Create-side constructor; only the callback is kept, and the request and provider are not
     * stored.
     */
    public CredentialOutcomeReceiver(CreateResultCallback createResultCallback, CredentialCreateRequest request, FrameworkCredentialProvider provider) {
        this.kind = 0;
        this.callback = createResultCallback;
    }
}
