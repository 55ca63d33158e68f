package com.pelvivio.link.my.account.view.membership.single

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

/**
 * The member's code as a square QR code of size × size pixels.
 */
fun generateQRCodeBitmap(code: String, size: Int): Bitmap =
    MultiFormatWriter().encode(code, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.MARGIN to 1)).toBitmap()

/**
 * A membership's pass number as a one-dimensional barcode (Code 128).
 */
fun generateBarcodeBitmap(code: String, width: Int, height: Int): Bitmap =
    MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, width, height).toBitmap()

private fun BitMatrix.toBitmap(): Bitmap {
    val pixels = IntArray(width * height) { i -> if (get(i % width, i / width)) Color.BLACK else Color.WHITE }
    return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
}
