/*
 * Shows one color choice of a product search, an icon and a label, inflated into this
 * LinearLayout, and is configured through the viewModel and colorType data-binding attributes. The
 * icon switches between two drawables depending on whether the search view model's current color
 * equals this view's color.
 */
package jp.draneno.app.presentation.product

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil

import app.databinding.ImageTextBinding
import app.filter.ColorFilter

import com.pal.shopapp.R

import jp.draneno.app.presentation.search.SearchProductViewModel

class SearchColorConditionLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view.
     */
    val binding: ImageTextBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_item_color_condition, this, true
    )

    companion object {
        @JvmStatic
        @BindingAdapter("viewModel", "colorType")
        fun bindColorType(view: SearchColorConditionLayout, viewModel: SearchProductViewModel, searchColorType: ColorFilter) {
            // Uses selectedIconRes when this color is the current one, and checkedIconRes
            // otherwise.
            view.binding.iconImage.setImageDrawable(ContextCompat.getDrawable(view.context, if (isCurrentColor(viewModel, searchColorType)) searchColorType.selectedIconRes else searchColorType.checkedIconRes))
            view.binding.titleText.setText(searchColorType.labelResId)
        }

        private fun isCurrentColor(model: SearchProductViewModel, searchColorType: ColorFilter): Boolean {
            // colorType must hold a value; if it is null, the non-null assertion throws.
            return model.colorType.get()!! == searchColorType
        }
    }
}
