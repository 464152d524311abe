// Stand-in for the Expo passkey module's user entity record (WebAuthn dictionary).
package unnamed

import expo.modules.kotlin.records.Record

class PublicKeyCredentialUserEntity : Record
