/*
 * Builds an ordered list of image entries from a product detail. It makes one entry per SKU value
 * list, then one per detail image. SKU entries take their data from the first SKU in each list.
 * Detail entries get dated URLs and carry only a product caption.
 */
package app.cart

import app.product.model.ProductDetail

data class ImageInfos(val imageInfos: List<ImageInfo>) {
    companion object ImageInfosFactory {
        fun fromProductDetail(productDetail: ProductDetail): ImageInfos {
            // Records color names already captioned, so only the first entry of a color gets a
            // colorCaption. For example, colors A, A, B give captions A, null, B.
            val usedColors = ArrayList<String?>()
            // Flattens every map in skuGoodsInfo into its value lists. An empty list yields an
            // all-null entry, and a null skuGoodsInfo yields no SKU entries.
            val skus = productDetail.skuGoodsInfo?.flatMap { it.values }?.map {
                it.firstOrNull()?.let { skuInfo ->
                    ImageInfo(
                        mainImageUrl = skuInfo.primaryUrl
                        , thumbnailUrl = skuInfo.secondaryUrl
                        , colorCaption = skuInfo.colorNm.let { colorName ->
                            if (usedColors.contains(colorName)) null
                            else colorName.also { usedColors.add(it) }
                        }
                        , productCaption = skuInfo.colorInfo.mainImageUri.values.firstOrNull()?.info
                        , stockCaption = skuInfo.sizeWithStockMsg
                        , colorNm = skuInfo.colorNm
                    )
                } ?: ImageInfo(null, null, null, null, null, null)
            } ?: emptyList()

            // A null detail-image map yields no detail entries. Otherwise each value becomes an
            // entry whose URLs pass through getImageUrlWithDate.
            val imageMap = productDetail.goodsInfo.getIsDtlImgValue()
            val images = if (imageMap == null) emptyList() else {
                imageMap.values.map { elem ->
                    ImageInfo(
                        mainImageUrl = productDetail.goodsInfo.getImageUrlWithDate(elem.mainImageUrl)
                        , thumbnailUrl = productDetail.goodsInfo.getImageUrlWithDate(elem.thumbnailUrl)
                        , colorCaption = null
                        , productCaption = elem.info
                        , stockCaption = null
                        , colorNm = null
                    )
                }
            }
            // SKU entries always come before detail images in the result.
            val imageInfos = skus + images
            return ImageInfos(imageInfos)
        }
    }
}
