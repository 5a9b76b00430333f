package app.register

import android.content.Context
import com.pal.shopapp.R

/**
 * Gender picked on the member information step of the registration wizard. The first entries
 * follow the order of R.array.input_gender_list, so a dialog index maps onto values(); UNDEF is
 * the state before a pick. code is the value sent to the sign-up API (ISO/IEC 5218), value the
 * name reported to analytics.
 */
enum class RegisterMode(val code: String, val value: String) {
    FEMALE("2", "Female"),
    MALE("1", "Male"),
    OTHER("9", "Other"),
    UNDEF("0", "Undef");

    fun label(context: Context): String =
        if (this == UNDEF) context.getString(R.string.input_unselected)
        else context.resources.getStringArray(R.array.input_gender_list)[ordinal]
}

/** The tracking layer names the same choice Gender. */
typealias Gender = RegisterMode
