package jp.draneno.app.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.pal.shopapp.R

class InfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Any previous state view is removed first, so only one shows. Content leaves the layout
     * empty.
     */
    fun showState(type: ViewState) {
        removeAllViews()

        when (type) {
        is ViewState.Empty -> LayoutInflater.from(context).inflate(R.layout.view_empty, this, false).apply {
            addView(this)
            findViewById<TextView>(R.id.empty).text = type.message
        }
        is ViewState.Loading -> LayoutInflater.from(context).inflate(R.layout.view_progress, this, false).apply {
            addView(this)
        }
        is ViewState.LoadingText -> LayoutInflater.from(context).inflate(R.layout.view_progress_text, this, false).apply {
            addView(this)
            findViewById<TextView>(R.id.text).text = type.message
        }
        is ViewState.Error -> LayoutInflater.from(context).inflate(R.layout.view_error, this, false).apply {
            addView(this)
            findViewById<TextView>(R.id.error).text = type.message
            findViewById<Button>(R.id.retry).run {
                text = type.retryText
                // Retry only calls onRetry. The error view stays until showState is called again.
                setOnClickListener { type.onRetry() }
            }
        }
        is ViewState.Content -> {
        }
        }
    }
}
