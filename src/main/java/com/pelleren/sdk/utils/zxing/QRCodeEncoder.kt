package com.pelleren.sdk.utils.zxing

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

/**
 * Encodes the text of a ZXing encode intent (extras ENCODE_DATA, ENCODE_FORMAT, default QR_CODE) into a
 * [dimension]-pixel barcode bitmap. Only plain text is supported, so [useVCard] has no effect.
 */
@Suppress("UNUSED_PARAMETER")
class QRCodeEncoder(context: Context?, intent: Intent, private val dimension: Int, useVCard: Boolean) {
    private val contents: String? = intent.getStringExtra("ENCODE_DATA")
    private val format: BarcodeFormat = intent.getStringExtra("ENCODE_FORMAT")
        ?.let { name -> BarcodeFormat.values().firstOrNull { it.name == name } } ?: BarcodeFormat.QR_CODE

    @Throws(WriterException::class)
    fun encodeAsBitmap(): Bitmap? {
        val text = contents ?: return null
        val hints = if (text.any { it.code > 0x7F }) mapOf(EncodeHintType.CHARACTER_SET to "UTF-8") else null
        val matrix = MultiFormatWriter().encode(text, format, dimension, dimension, hints)
        val pixels = IntArray(matrix.width * matrix.height) { matrix.get(it % matrix.width, it / matrix.width).let { black -> if (black) Color.BLACK else Color.WHITE } }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
