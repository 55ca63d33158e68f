package com.pelvivio.link.category.repo.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A completed reservation, handed on as the extra KEY_RESERVE_DONE. */
@Parcelize
class ReserveDone : Parcelable
