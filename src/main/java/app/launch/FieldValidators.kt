package app.launch

/**
 * Input rules of the registration form. Each returns a predicate that is true for acceptable text.
 */
object FieldValidators {

    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")
    private val KANA = Regex("^[\\u30A0-\\u30FF\\u3000 ー]+$")
    private val POSTAL_CODE = Regex("^\\d{7}$")
    private val PHONE = Regex("^0\\d{9,10}$")
    private val PASSWORD = Regex("^[\\x21-\\x7E]{8,20}$")
    private val DIGITS = Regex("^\\d+$")

    fun name(): (String) -> Boolean = { it.isNotBlank() && it.length <= 20 }

    fun kana(): (String) -> Boolean = { it.length <= 20 && KANA.matches(it) }

    fun email(): (String) -> Boolean = { EMAIL.matches(it) }

    /** The verification code sent by mail: digits only. */
    fun brandId(): (String) -> Boolean = { DIGITS.matches(it) }

    fun postalCode(): (String) -> Boolean = { POSTAL_CODE.matches(it) }

    fun address(): (String) -> Boolean = { it.isNotBlank() && it.length <= 50 }

    fun phone(): (String) -> Boolean = { PHONE.matches(it) }

    fun password(): (String) -> Boolean = { PASSWORD.matches(it) }
}
