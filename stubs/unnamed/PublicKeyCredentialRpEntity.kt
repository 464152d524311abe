// Stand-in for the Expo passkey module's relying-party entity record (WebAuthn dictionary).
package unnamed

import expo.modules.kotlin.records.Record

class PublicKeyCredentialRpEntity : Record
