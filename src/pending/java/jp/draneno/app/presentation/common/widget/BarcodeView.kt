package jp.draneno.app.presentation.common.widget

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import e8.a_2
import e8.g_2
import e8.l_2
import e8.v_2

/**
 * Draws contents as a CODE_39 barcode bitmap on the main looper.
 */
class BarcodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {
    private val writer = l_2()

    private val hints: Map<g_2, Any> = mapOf(g_2.CHARACTER_SET to "utf-8")
    private val handler: Handler = android.os.Handler(android.os.Looper.getMainLooper(), Handler.Callback { msg ->
        if (msg.what == 0) {
            renderBarcode()
            true
        } else false
    })
    private var barcodeWidth: Float = -1f
    private var contents: String? = null

    fun setBarcodeWidth(barcodeWidth: Float) {
        this.barcodeWidth = barcodeWidth
        scheduleRender()
    }

    fun setContentsString(contents: String?) {
        // A null value is stored as an empty string. A render is scheduled only when the value
        // actually changes.
        val value = contents ?: ""
        if (!android.text.TextUtils.equals(this.contents, value)) {
            this.contents = value
            scheduleRender()
        }
    }

    private fun getBarcodeWidth(): Int {
        // A negative width, which is the initial value, means the view's own width is used.
        return if (barcodeWidth >= 0) barcodeWidth.toInt() else width
    }

    private fun scheduleRender() {
        // Repeated requests made before the message runs collapse into one render, so
        // updateBarcode renders once for both setters.
        if (!handler.hasMessages(0)) {
            handler.sendEmptyMessage(0)
        }
    }

    private fun renderBarcode() {
        val contents = this.contents ?: return
        try {
            // The matrix is requested one pixel high and then stretched to the view height below.
            val bitMatrix = writer.a(contents, a_2.CODE_39, getBarcodeWidth(), 1, hints)
            val width = bitMatrix.r()
            val height = bitMatrix.l()
            var bmp = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.RGB_565)
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bmp.setPixel(x, y, if (bitMatrix.f(x, y)) Color.BLACK else Color.WHITE)
                }
            }
            if (bmp.getHeight() != getHeight()) {
                // Filtering is off so the bar edges stay hard. The unscaled bitmap is recycled
                // once replaced.
                val scaled = android.graphics.Bitmap.createScaledBitmap(bmp, bmp.getWidth(), getHeight(), false)
                bmp.recycle()
                bmp = scaled
            }
            setImageBitmap(bmp)
        } catch (e: v_2) {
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
