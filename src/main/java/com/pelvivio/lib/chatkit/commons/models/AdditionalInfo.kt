package com.pelvivio.lib.chatkit.commons.models

/**
 * What the list shows next to an author's name: a role tag and the names of the family members.
 */
data class AdditionalInfo(
    val roleTagConfig: RoleTagConfig?,
    val familyRelationship: FamilyRelationship?,
)

/**
 * A tag such as "Instructor", with its text and background colours.
 */
data class RoleTagConfig(val text: String, val textColor: Int, val backgroundColor: Int)

/**
 * The family members' names, with their text and background colours.
 */
data class FamilyRelationship(val names: String, val textColor: Int, val backgroundColor: Int)
