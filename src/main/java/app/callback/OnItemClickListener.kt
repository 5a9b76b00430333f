package app.callback

/** The list adapters' name for Callback: called with the item of a row that was clicked. */
typealias OnItemClickListener<T> = Callback<T>
