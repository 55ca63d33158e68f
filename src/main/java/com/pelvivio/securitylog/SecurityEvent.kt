package com.pelvivio.securitylog

/**
 * A security event of the app, written by [SecurityLogger] when [log] is called.
 */
sealed class SecurityEvent(val name: String, val details: String, val sourceUser: String) {
    /** The user answered a request for an Android permission. */
    class AndroidPermission(permission: String, description: String, sourceUser: String) :
        SecurityEvent("AndroidPermission", "$permission: $description", sourceUser)

    /** The user answered an agreement (such as the chat privacy policy). */
    class AcceptAgreement(type: String, agreementId: String, description: String, sourceUser: String) :
        SecurityEvent("AcceptAgreement", "$type $agreementId: $description", sourceUser)

    /** A value the user typed was refused. */
    class InputValidationFailure(description: String, sourceUser: String) :
        SecurityEvent("InputValidationFailure", description, sourceUser)

    fun log() = SecurityLogger.log(this)
}
