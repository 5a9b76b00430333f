package jp.draneno.app.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes

/**
 * One row of a search-condition form: the condition's title on the left and its current value on
 * the right. Data binding sets both through the static adapters below.
 */
class SearchConditionLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleText = TextView(context)
    private val valueText = TextView(context).apply { gravity = Gravity.END }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(titleText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(valueText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setCondition(title: String?, value: String?) {
        titleText.text = title
        // A null value shows an empty value, not "null".
        valueText.text = value.orEmpty()
    }

    companion object {
        @JvmStatic
        fun bindCondition(view: SearchConditionLayout, title: String?, value: String?) {
            view.setCondition(title, value)
        }

        @JvmStatic
        fun setCondition(view: SearchConditionLayout, title: String?, value: String?) {
            view.setCondition(title, value)
        }

        /** valueRes 0 means no value is chosen and shows an empty value. */
        @JvmStatic
        fun bindConditionResource(view: SearchConditionLayout, title: String?, @StringRes valueRes: Int) {
            view.setCondition(title, if (valueRes != 0) view.context.getString(valueRes) else null)
        }

        @JvmStatic
        fun setConditionValue(view: SearchConditionLayout, title: String?, @StringRes valueRes: Int) {
            bindConditionResource(view, title, valueRes)
        }
    }
}
