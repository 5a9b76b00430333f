/*
 * Shows one placeholder per screen state: empty text, a spinner, loading text, or an error with a
 * retry button. Each showState call drops the previous children and inflates a fresh layout, so
 * repeated calls never stack views.
 */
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

    fun showState(type: ScreenState?) {
        removeAllViews()

        when (type) {
        is ScreenState.Empty -> if (type.messageRes != 0) {
            // The layout is inflated without attaching and then added by hand, so it gets layout
            // parameters from this view.
            LayoutInflater.from(context).inflate(R.layout.view_empty, this, false).apply {
                addView(this)
                findViewById<TextView>(R.id.empty).setText(type.messageRes)
            }
        }
        is ScreenState.MessageState -> LayoutInflater.from(context).inflate(R.layout.view_empty, this, false).apply {
            addView(this)
            findViewById<TextView>(R.id.empty).setText(type.messageRes)
        }
        is ScreenState.Loading -> LayoutInflater.from(context).inflate(R.layout.view_progress, this, false).apply {
            addView(this)
        }
        is ScreenState.LoadingText -> LayoutInflater.from(context).inflate(R.layout.view_progress_text, this, false).apply {
            addView(this)
            findViewById<TextView>(R.id.text).setText(type.messageRes)
        }
        is ScreenState.Error -> LayoutInflater.from(context).inflate(R.layout.view_error, this, false).apply {
            addView(this)
            findViewById<TextView>(R.id.error).setText(type.messageRes)
            findViewById<Button>(R.id.retry).run {
                // The retry button calls back into the state that was shown, so each state carries
                // its own retry action.
                setOnClickListener { type.onRetry() }
            }
        }
        is ScreenState.RetryError -> LayoutInflater.from(context).inflate(R.layout.view_error, this, false).apply {
            addView(this)
            findViewById<TextView>(R.id.error).setText(type.messageRes)
            findViewById<Button>(R.id.retry).run {
                // The button keeps its default text unless a non-zero text resource is given.
                if (type.retryTextRes != 0) setText(type.retryTextRes)
                setOnClickListener { type.onRetry() }
            }
        }
        is ScreenState.Content, is ScreenState.Idle, null -> {
        }
        }
    }

    /** The setter the data-binding classes call for the view's state attribute. */
    fun setState(state: ScreenState?) = showState(state)
}
