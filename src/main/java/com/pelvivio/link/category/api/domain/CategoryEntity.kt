package com.pelvivio.link.category.api.domain

/** A category as the server lists it (activity categories, equipment types). */
data class CategoryEntity(
    val id: Long,
    val name: String? = null,
    val description: String? = null,
)
