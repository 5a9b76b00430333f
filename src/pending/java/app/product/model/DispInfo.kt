package app.product.model

data class DispInfo (
    @x7.c_2("dispNo") val dispNo: String,
    @x7.c_2("link") private val link: String,
    @x7.c_2("name") val name: String,
) {
    /**
     * Prefixes the output with "Disp" instead of the class name.
     */
    override fun toString(): String {
        return "Disp(dispNo=$dispNo, link=$link, name=$name)"
    }
}
