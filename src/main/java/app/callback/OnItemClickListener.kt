package app.callback

/** Called with the item of a list row that was clicked. */
interface OnItemClickListener<T> {
    fun onResult(item: T)
}
