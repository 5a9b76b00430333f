package app.analytics

import android.content.Context
import app.api.ContentsApi
import app.domain.ProductRepository
import app.timeline.model.Contents
import jb.a_2
import sa.m_2

class ProductFetcher(private val appContext: Context, private val apiClient: ContentsApi) : ProductRepository {

    /**
     * Passes the result of ContentsApi.getContents through v with a_2.a() and returns it.
     */
    override fun getProduct(productId: String): m_2<Contents> {
        return apiClient.getContents(productId).v(a_2.a())
    }
}
