/*
 * A product with a name, an integer item type, optional time bounds, nested locations and
 * categories, and optional join state. It is Parcelable by hand, and the nested lists are written
 * through each element's own writeToParcel. Equality and hashing use only the id.
 */
package com.pelvivio.lib.product.selectactivity.domain

import android.os.Parcel
import android.os.Parcelable

data class Product(
    val id: Long,
    val name: String,
    val itemType: Int,
    val fromDt: Long? = null,
    val toDt: Long? = null,

    val locations: List<Location>? = emptyList(),
    val categories: List<Category>? = emptyList(),

    val roomJid: String? = null,
    val joined: Boolean? = null,
): Parcelable {

    /**
     * Two products with the same id are equal even if every other field differs, so collections
     * deduplicate by id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as Product

        if (id != other.id) return false

        return true
    }

    /**
     * Hashes only the id, which keeps hashing consistent with equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(id)
            writeString(name)
            writeInt(itemType)
            // Each nullable value is preceded by a 0 or 1 presence flag, and the value follows
            // only when the flag is 1.
            if(fromDt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(fromDt)
            }
            if(toDt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(toDt)
            }
            // Elements are written inline with no marker of their own, so the reader must call the
            // matching creator for each one in the same order.
            locations.let {
                if(it == null){
                    writeInt(0)
                }else{
                    writeInt(1)
                    writeInt(it.size)
                    for(l in it){
                        l.writeToParcel(this, flags)
                    }
                }
            }

            categories.let {
                if(it == null){
                    writeInt(0)
                }else{
                    writeInt(1)
                    writeInt(it.size)
                    for(l in it){
                        l.writeToParcel(this, flags)
                    }
                }
            }
            // writeString carries null itself, so roomJid has no presence flag.
            writeString(roomJid)
            // joined takes two ints: the presence flag, then 1 for true or 0 for false.
            joined.let {
                if(it == null){
                    writeInt(0)
                }else{
                    writeInt(1)
                    writeInt(if(it) 1 else 0)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Product> {
            // Arguments are evaluated in declaration order, which matches the write order. For
            // example, fromDt = 5 and toDt = null are read as 1, 5, 0.
            override fun createFromParcel(p: Parcel): Product {
                return Product(
                    p.readLong(),
                    p.readString()!!,
                    p.readInt(),
                    p.readInt().let {
                        if(it == 0){ null } else { p.readLong() }
                    },
                    p.readInt().let {
                        if(it == 0){ null } else { p.readLong()}
                    },
                    p.readInt().let {
                        if(it == 0){ null } else {
                            val size = p.readInt()
                            // The nested location creator reads exactly the long and string that
                            // Location wrote.
                            ArrayList<Location>(size).apply {
                                for (i in 0 until size) {
                                    add(
                                        Location.CREATOR.createFromParcel(p)
                                    )
                                }
                            }
                        }
                    },
                    p.readInt().let {
                        if(it == 0){ null } else {
                            val size = p.readInt()
                            ArrayList<Category>(size).apply {
                                for (i in 0 until size) {
                                    add(
                                        Category.CREATOR.createFromParcel(p)
                                    )
                                }
                            }
                        }
                    },
                    p.readString(),
                    p.readInt().let {
                        if(it == 0){ null } else { p.readInt() != 0}
                    }
                )
            }

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }
    }
}
