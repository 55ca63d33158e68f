package anc.feature.registration.repo.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A category a registration belongs to; itemType is a CategoryItemType value.
 */
@Parcelize
data class CategoryEntity(
    val itemType: Int = 0,
    val name: String? = null
) : Parcelable
