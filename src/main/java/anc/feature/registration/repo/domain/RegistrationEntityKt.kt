/*
 * Codes compared against RegistrationEntity status and location type values.
 */
@file:JvmName("RegistrationEntityKt")

package anc.feature.registration.repo.domain

const val STATUS_OPEN_CHECK_IN = 1

const val STATUS_CHECK_IN_ALREADY = 2

const val REGISTRATION_ENTITY_TYPE_ONLINE_EVENT = 1
