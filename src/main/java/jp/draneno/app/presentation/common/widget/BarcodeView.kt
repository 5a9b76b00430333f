/*
 * Draws a CODE_39 barcode for a string into an image view. The code is encoded one pixel tall at
 * the requested or current width, then stretched to the view height. Width, contents and size
 * changes all go through one main-thread message, so several changes in a row lead to a single
 * render.
 */
package jp.draneno.app.presentation.common.widget

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

class BarcodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {
    private val writer = MultiFormatWriter()

    private val hints: Map<EncodeHintType, Any> = mapOf(EncodeHintType.CHARACTER_SET to "utf-8")
    /**
     * Message 0 triggers a render, and any other message code is reported as unhandled.
     */
    private val handler: Handler = android.os.Handler(android.os.Looper.getMainLooper(), Handler.Callback { msg ->
        if (msg.what == 0) {
            renderBarcode()
            true
        } else false
    })
    /**
     * A negative value means the view's own width is used, and setBarcodeWidth with 0 or more
     * overrides it.
     */
    private var barcodeWidth: Float = -1f
    private var contents: String? = null

    fun setBarcodeWidth(barcodeWidth: Float) {
        this.barcodeWidth = barcodeWidth
        scheduleRender()
    }

    fun setContentsString(contents: String?) {
        val value = contents ?: ""
        // Null is stored as an empty string, and an unchanged value schedules no render.
        if (!android.text.TextUtils.equals(this.contents, value)) {
            this.contents = value
            scheduleRender()
        }
    }

    private fun getBarcodeWidth(): Int {
        return if (barcodeWidth >= 0) barcodeWidth.toInt() else width
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        scheduleRender()
    }

    private fun scheduleRender() {
        // No new message is posted while a render is queued, so the queued render reads the latest
        // width and contents.
        if (!handler.hasMessages(0)) {
            handler.sendEmptyMessage(0)
        }
    }

    private fun renderBarcode() {
        // Nothing is drawn until contents have been set.
        val contents = this.contents ?: return
        try {
            val bitMatrix = writer.encode(contents, BarcodeFormat.CODE_39, getBarcodeWidth(), 1, hints)
            val width = bitMatrix.width
            val height = bitMatrix.height
            var bmp = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.RGB_565)
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bmp.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
                }
            }
            // The matrix is one pixel tall, so it is stretched without filtering to the view
            // height. A view height of 0 makes createScaledBitmap throw, and the RuntimeException
            // branch then clears the image.
            if (bmp.getHeight() != getHeight()) {
                val scaled = android.graphics.Bitmap.createScaledBitmap(bmp, bmp.getWidth(), getHeight(), false)
                bmp.recycle()
                bmp = scaled
            }
            setImageBitmap(bmp)
        } catch (e: WriterException) {
            e.printStackTrace()
            setImageBitmap(null)
        } catch (e: RuntimeException) {
            e.printStackTrace()
            setImageBitmap(null)
        }
    }

    companion object {
        @JvmStatic
        fun updateBarcode(view: BarcodeView, width: Float, contents: String?) {
            view.setBarcodeWidth(width)
            view.setContentsString(contents)
        }
    }
}
