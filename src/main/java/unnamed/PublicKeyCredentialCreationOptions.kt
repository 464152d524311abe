package unnamed

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/**
 * Represents the parameters for creating a new public key credential for WebAuthn.
 * This class mirrors the `PublicKeyCredentialCreationOptions` dictionary from the Web Authentication API.
 *
 * @param rp The relying party (server) this credential is intended for.
 * @param user The user for whom this credential is being created.
 * @param challenge A unique, random challenge from the server to be signed by the authenticator.
 * @param pubKeyCredParams A list of public key algorithms supported by the relying party.
 * @param timeout Optional timeout in milliseconds for the user to interact with the authenticator.
 * @param excludeCredentials Optional list of existing credentials that should not be used to create a new one.
 * @param authenticatorSelection Optional criteria for selecting the type of authenticator to use.
 * @param attestation Optional specification of the level of attestation required.
 * @param extensions Optional client extension inputs.
 */
class PublicKeyCredentialCreationOptions : Record {
  /**
   * Required members get non-null defaults so the record can be built before its fields are
   * filled. Optional members are nullable, and null means the caller left them out.
   */
  @Field
  var rp: PublicKeyCredentialRpEntity = PublicKeyCredentialRpEntity()

  @Field
  var user: PublicKeyCredentialUserEntity = PublicKeyCredentialUserEntity()

  @Field
  var challenge: String = ""

  @Field
  var pubKeyCredParams: List<PublicKeyCredentialParameters> = emptyList()

  @Field
  var timeout: Int? = null

  @Field
  var excludeCredentials: List<PublicKeyCredentialDescriptor>? = null

  @Field
  var authenticatorSelection: AuthenticatorSelectionCriteria? = null

  /**
   * Kept as a raw string. Nothing here checks it against the allowed values.
   */
  @Field
  var attestation: String? = null

  @Field
  var extensions: AuthenticationExtensionsClientInputs? = null
}
