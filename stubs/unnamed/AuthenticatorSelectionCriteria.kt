// Stand-in for the Expo passkey module's authenticator-selection record (WebAuthn dictionary).
package unnamed

import expo.modules.kotlin.records.Record

class AuthenticatorSelectionCriteria : Record
