package app.config

/**
 * Settings of the analytics SDK the app registers at start, built with Builder.
 */
class AppConfig private constructor(
    val defaultOptOut: Boolean,
) {
    class Builder {
        fun build() = AppConfig(defaultOptOut = false)
    }
}
