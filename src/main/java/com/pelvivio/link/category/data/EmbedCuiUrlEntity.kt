package com.pelvivio.link.category.data

/** The registration site's pages for the signed-in user; "{0}" in each stands for the locale. */
data class EmbedCuiUrlEntity(
    val embedCuiUrl: String,
    val embedCuiWishlistUrl: String,
    val embedCuiTransactionUrl: String,
    val embedCuiShoppingCartUrl: String?,
)
