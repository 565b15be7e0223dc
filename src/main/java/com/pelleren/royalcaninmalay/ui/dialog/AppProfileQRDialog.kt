/*
 * Displays a code both as text and as a QR image, in a dialog sized to a fraction of the screen
 * width. onBind sets the texts, calls setBitmapCode to draw the image, wires the button to dismiss
 * and returns the dialog. setBitmapCode builds an encode intent through genIntentForXZing, passes
 * it to QRCodeEncoder and puts the resulting bitmap into the image view. Encoding failures are
 * only logged, so the dialog still shows the text form of the code.
 */
package com.pelleren.royalcaninmalay.ui.dialog

import android.content.Context
import android.content.Intent
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseDialogBinding
import com.pelleren.royalcaninmalay.databinding.DialogProfileQrAppBinding
import com.pelleren.royalcaninmalay.isLargeScreen
import com.pelleren.royalcaninmalay.isXLargeScreen
import com.pelleren.sdk.utils.Logg
import com.pelleren.sdk.utils.getScreenWidth
import com.pelleren.sdk.utils.zxing.QRCodeEncoder
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import java.util.Locale

class AppProfileQRDialog(mContext: Context) :
    BaseDialogBinding<DialogProfileQrAppBinding>(mContext, R.layout.dialog_profile_qr_app, true, true) {
    fun onBind(
        title: String,
        content: String
    ): AppProfileQRDialog{
        binding.apply {

            tvTitle.text = title
            tvCode.text = content
            // The same string drives both the visible text and the QR image, so the two always
            // match.
            setBitmapCode(content)
            contentButton.setOnClickListener {
                dismiss()
            }
        }
        val attributes = dialog?.window?.attributes
        attributes?.apply {
            // These tiers match the confirmation dialog's, except ordinary screens get 0.8: a
            // screen 1000 px wide gives 800 px.
            width = (mContext.getScreenWidth() * if(mContext.isXLargeScreen()){
                0.55
            }else if (mContext.isLargeScreen()){
                0.7
            }else{
                0.8
            }).toInt()
        }
        dialog?.window?.attributes = attributes
        return this
    }
    /**
     * The intent only carries parameters to QRCodeEncoder, and nothing starts it. A
     * WriterException from encoding is caught and logged by the inner block. Any other exception,
     * including one raised while building the encoder, reaches the outer catch. In both cases the
     * image view keeps whatever it showed before.
     */
    private fun setBitmapCode(serial: String) {
        try {
            val intent = this.genIntentForXZing("QR_CODE", serial)
            val encoder = QRCodeEncoder(mContext!!, intent, 500, false)
            try {
                val bitmap = encoder.encodeAsBitmap()
                binding.imageViewCode.setImageBitmap(bitmap)
            } catch (e: WriterException) {
                Logg.e("ZXING (WriterException):" + e.message)
            }
        } catch (e: Exception) {
            Logg.e("ZXING (Exception):" + e.message)
        }

    }

    /**
     * Uppercases the format name with the default locale so lower-case names match, then stores
     * the matching BarcodeFormat name under ENCODE_FORMAT. setBitmapCode is the only caller and
     * always passes "QR_CODE", so this class reaches only that branch.
     */
    private fun genIntentForXZing(barcodeType: String, data: String): Intent {
        val intent: Intent = Intent()
        with(intent) {
            action = "com.google.zxing.client.android.ENCODE"
            // Unknown types fall back to CODE_128
            when (barcodeType.uppercase(Locale.getDefault())) {
                "AZTEC" -> {
                    putExtra("ENCODE_FORMAT", BarcodeFormat.AZTEC.toString())
                }

                "CODABAR" -> {
                    putExtra("ENCODE_FORMAT", BarcodeFormat.CODABAR.toString())
                }

                "CODE_39" -> {
                    putExtra("ENCODE_FORMAT", BarcodeFormat.CODE_39.toString())
                }

                "CODE_93" -> {
                    putExtra("ENCODE_FORMAT", BarcodeFormat.CODE_93.toString())
                }

                "CODE_128" -> {
                    putExtra("ENCODE_FORMAT", BarcodeFormat.CODE_128.toString())
                }

                "DATA_MATRIX" -> {
                    putExtra("ENCODE_FORMAT", BarcodeFormat.DATA_MATRIX.toString())
                }

                "EAN_8" -> {
                    putExtra("ENCODE_FORMAT", BarcodeFormat.EAN_8.toString())
                }

                "EAN_13" -> {
                    putExtra("ENCODE_FORMAT", BarcodeFormat.EAN_13.toString())
                }

                "ITF" -> {
                    putExtra("ENCODE_FORMAT", BarcodeFormat.ITF.toString())
                }

                "MAXICODE" -> {
                    putExtra("ENCODE_FORMAT", BarcodeFormat.MAXICODE.toString())
                }

                "PDF_417" -> {
                    putExtra("ENCODE_FORMAT", BarcodeFormat.PDF_417.toString())
                }

                "QR_CODE" -> {
                    putExtra("ENCODE_FORMAT", BarcodeFormat.QR_CODE.toString())
                }

                "RSS_14" -> {
                    putExtra("ENCODE_FORMAT", BarcodeFormat.RSS_14.toString())
                }

                "RSS_EXPANDED" -> {
                    putExtra("ENCODE_FORMAT", BarcodeFormat.RSS_EXPANDED.toString())
                }

                "UPC_A" -> {
                    putExtra("ENCODE_FORMAT", BarcodeFormat.UPC_A.toString())
                }

                "UPC_E" -> {
                    putExtra("ENCODE_FORMAT", BarcodeFormat.UPC_E.toString())
                }

                "UPC_EAN_EXTENSION" -> {
                    putExtra("ENCODE_FORMAT", BarcodeFormat.UPC_EAN_EXTENSION.toString())
                }

                else -> {
                    putExtra("ENCODE_FORMAT", BarcodeFormat.CODE_128.toString())
                }
            }
            // The type and data extras are added after the format in every case, so the encoder
            // receives the data string whichever format was chosen.
            putExtra("ENCODE_TYPE", "TEXT_TYPE")
            putExtra("ENCODE_DATA", data)
        }
        return intent
    }
}
