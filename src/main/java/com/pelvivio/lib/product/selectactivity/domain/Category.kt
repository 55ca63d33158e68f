/*
 * A category with an id, a name and an optional list of product ids, made Parcelable by hand. The
 * writer and the creator must agree on the field order exactly.
 */
package com.pelvivio.lib.product.selectactivity.domain

import android.os.Parcel
import android.os.Parcelable

data class Category (
    val id: Long,
    val name: String,
    val productIds: List<Long>?,
): Parcelable {
    override fun describeContents() = 0
    /**
     * Parcel layout: id, name, then the product-id list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(id)
            writeString(name)
            // A 0 flag means a null list; otherwise 1, the count and each id. For example, ids [7,
            // 9] are written as 1, 2, 7, 9.
            productIds.let {
                if(it == null){
                    writeInt(0)
                }else{
                    writeInt(1)
                    writeInt(it.size)
                    for(l in it){
                        writeLong(l)
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Category> {
            // Reads fields in the writer's order; the name is asserted non-null, so a parcel
            // holding a null name throws here.
            override fun createFromParcel(p: Parcel): Category {
                return Category(
                    p.readLong(),
                    p.readString()!!,
                    if(p.readInt() == 0) null else {
                        val size = p.readInt()
                        ArrayList<Long>(size).apply {
                            for (i in 0 until size) {
                                add(p.readLong())
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }
    }
}
