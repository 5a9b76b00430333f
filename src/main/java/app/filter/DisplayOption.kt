package app.filter

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import java.io.Serializable

/**
 * Extends Serializable so implementations can sit inside Serializable holders such as
 * SearchPriceCondition.
 */
interface DisplayOption : Serializable {

    @StringRes
    fun getLabelResId(): Int

    fun getSelectedState(): ObservableBoolean
}
