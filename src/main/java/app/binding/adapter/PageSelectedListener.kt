/*
 * Callback given the position of the page a pager has just selected.
 */
package app.binding.adapter

interface PageSelectedListener {
    fun onPageSelected(position: Int)
}
