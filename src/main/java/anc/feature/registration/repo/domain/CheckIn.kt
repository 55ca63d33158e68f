/*
 * Declares one top-level status constant, zero, for comparing integer status codes.
 */
package anc.feature.registration.repo.domain

const val STATUS_FAIL = 0
