package app.dialog

interface DismissListener {

    /**
     * Default no-op, so implementers override it only when needed.
     */
    fun onDismiss() {
        // empty body
    }
}
