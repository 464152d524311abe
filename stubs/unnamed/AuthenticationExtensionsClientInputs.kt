// Stand-in for the Expo passkey module's client-extension-inputs record (WebAuthn dictionary).
package unnamed

import expo.modules.kotlin.records.Record

class AuthenticationExtensionsClientInputs : Record
