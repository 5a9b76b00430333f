package jp.draneno.app.presentation.product.detail

/**
 * No-op handler for streams whose Unit result carries no data.
 */
internal object UnitResultIgnorer1: Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        // The result is intentionally ignored
    }
}
