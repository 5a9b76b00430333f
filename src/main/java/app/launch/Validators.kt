package app.launch

/**
 * Input rules as receiver predicates, for forms that validate an ObservableField's text.
 */
object Validators {

    /** Any text that is not blank. */
    fun defaultValidator(): String.() -> Boolean = { isNotBlank() }

    /** The e-mail address entered to send the item's code to. */
    fun isValidCode(): String.() -> Boolean = { FieldValidators.email()(this) }
}
