/*
 * Holds a single mutable privacy policy URL string as a value.
 */
package com.pelvivio.lib.biz.chat.repo.model

data class PrivacyPolicyUrl(var privacyPolicyUrl: String)
