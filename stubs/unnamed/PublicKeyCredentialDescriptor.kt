// Stand-in for the Expo passkey module's credential-descriptor record (WebAuthn dictionary).
package unnamed

import expo.modules.kotlin.records.Record

class PublicKeyCredentialDescriptor : Record
