/*
 * The location and category chosen on the filter screen, each null when unset. The filter is
 * passed between activities as a Parcelable. When no category is chosen, categoryList falls back
 * to the shared category cache, skipping its first entry. The comparison helpers treat a candidate
 * with id -100 as matching an unset value.
 */
package com.pelvivio.lib.product.selectactivity.domain

import android.os.Parcel
import android.os.Parcelable

import com.pelvivio.lib.product.selectactivity.vm.CategoryAndLocationCache

data class ProductsFilter (
    val location: Location?,
    val category: Category?
): Parcelable {
    /**
     * With no category set, returns a view of the cache categories starting at index 1, so the
     * cache must hold at least one entry. Otherwise it returns just the chosen category.
     */
    val categoryList: List<Category>
        get() {
            return if(category == null){
                CategoryAndLocationCache.categories.subList(1, CategoryAndLocationCache.categories.size)
            } else {
                listOf(category)
            }
        }

    // An id of -100 stands for "no selection" and matches an unset filter value
    fun isSameCategory(other: Category): Boolean {
        return if(other.id == -100L){
            category == null
        } else {
            // Uses the data-class equality of Category, so the id, name and product ids must all
            // match.
            other == category
        }
    }

    /**
     * Follows the same -100 rule as isSameCategory, applied to the location.
     */
    fun isSameLocation(other: Location): Boolean {
        return if(other.id == -100L){
            location == null
        } else {
            other == location
        }
    }

    override fun describeContents() = 0
    /**
     * Each field is a presence flag followed by the nested object's own layout. For example, a
     * filter with only a location set writes 1, the location's id and name, then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            location.let { val x=it
                if (x == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    x.writeToParcel(parcel, flags)
                }
            }
            category.let { val x=it
                if (x == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    x.writeToParcel(parcel, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductsFilter> {
            // Reads the location and then the category in the same order and with the same flags
            // as the writer.
            override fun createFromParcel(p: Parcel): ProductsFilter {
                return ProductsFilter(
                    p.readInt().let {
                        if (it == 0) { null } else { Location.CREATOR.createFromParcel(p) }
                    },
                    p.readInt().let {
                        if (it == 0) { null } else { Category.CREATOR.createFromParcel(p) }
                })
            }

            override fun newArray(size: Int): Array<ProductsFilter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
