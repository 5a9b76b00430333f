package app.account

import android.util.Base64
import app.data.ApiService
import app.data.ResponseException
import app.model.BrandData
import app.model.BrandResponse
import jp.draneno.app.UserPreference
import io.reactivex.rxjava3.core.Single

class C21Repository(
        private val c21DataSource: ApiService) {

    fun fetchStoredItems(): Single<List<BrandData>> {
        // A null or empty barcode sends null as the id. Otherwise the Base64.DEFAULT text,
        // including its trailing newline, goes through trimIndent().
        val encodedLoginUserBarcodeId = UserPreference.barcodeId
                .takeIf { !it.isNullOrEmpty() }
                ?.let { (Base64.encodeToString(UserPreference.barcodeId?.toByteArray(), Base64.DEFAULT)).trimIndent() }
        // Unlike fetchStatus, this maps the response and throws on an error code.
        return c21DataSource.fetchBrands(encodedLoginUserBarcodeId, null, null)
                .map(ResponseMapper::invoke)
    }

    fun fetchStatus(): Single<BrandResponse> {
        val encodedLoginUserBarcodeId = UserPreference.barcodeId
                .takeIf { !it.isNullOrEmpty() }
                ?.let { (Base64.encodeToString(UserPreference.barcodeId?.toByteArray(), Base64.DEFAULT)).trimIndent() }
        return c21DataSource.fetchBrands(encodedLoginUserBarcodeId, null, null)
    }

    // "S001" is the success code; any other code that carries a message is an error
    private object ResponseMapper : (BrandResponse) -> List<BrandData> {
        override fun invoke(response: BrandResponse): List<BrandData> {
            // A non-success code with a null or empty message is not treated as an error, and its
            // brands are returned.
            if (response.responseCode != "S001" && !response.message.isNullOrEmpty()) {
                throw ResponseException(response.message)
            }
            return response.brands
        }
    }
}
