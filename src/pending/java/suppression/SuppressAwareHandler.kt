package suppression

import he.a_2

/**
 * Adds suppressed exceptions through [Throwable.addSuppressed] when the platform SDK level is
 * unknown or at least 19, and falls back to the base implementation otherwise.
 */
open class SuppressAwareHandler : a_2() {

  override fun a(
    cause: Throwable,
    exception: Throwable
  ) {
    if (isAtLeastSdk(19)) {
      cause.addSuppressed(exception)
    } else {
      super.a(cause, exception)
    }
  }

  private object SdkVersion {

    /**
     * Off Android, or when the field is unreadable or not positive, this stays null and counts as
     * new enough.
     */
    val sdkInt: Int? = runCatching(::getSdkInt).getOrNull()?.takeIf { it > 0 }

    private fun getSdkInt(): Int? = Class.forName("android.os.Build\$VERSION")
       .getField("SDK_INT")
       .get(null) as? Int
  }

  private fun isAtLeastSdk(sdkInt: Int) = SdkVersion.sdkInt?.let { it >= sdkInt } ?: true
}
