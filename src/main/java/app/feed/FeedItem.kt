/*
 * Wraps model records for blogs, coordinates, shops, staff, brands, news and direct messages in
 * one sealed hierarchy with a shared set of fields. Each subclass takes its source records in the
 * constructor and maps them once into the superclass properties. Callers can then read kind,
 * label, type, key and the optional fields without knowing which record type is underneath. Any
 * field a subclass does not pass keeps its null default. Because the hierarchy is sealed, a `when`
 * over FeedItem can be exhaustive.
 */
package app.feed

import app.model.BlogData
import app.model.BrandData
import app.model.CoordinateData
import app.model.DmMessagesData
import app.model.NewsData
import app.model.ShopData
import app.model.StaffData

/**
 * Every property is fixed at construction. Kind, label and type are non-null, while key and title
 * pass through whatever the source record holds, including null.
 */
sealed class FeedItem(
    val kind: String,
    val label: String,
    val type: ContentType,
    val key: String?,
    val title: String?,
    val owner: FavoriteTargetType? = null,
    val imageUrl: String? = null,
    val thumbUrl: String? = null,
    val pushed: Boolean? = null,
    val author: String? = null,
    val authorRole: String? = null,
    val date: String? = null,
    val sortKey: String? = null,
    val body: String? = null,
    val link: String? = null,
) {
    /**
     * As a data class, its equality and hashCode come only from item, not from the inherited
     * fields. imageUrl and thumbUrl carry the staff id and name, author and authorRole the brand
     * id and name, and date and sortKey the shop id and name; each pair is null when that
     * sub-object is missing.
     */
    data class BlogDetail(private val item: BlogData) : FeedItem(
        kind = "blog",
        label = "ブログ",
        type = ContentType.BLOG,
        key = item.id,
        title = item.title,
        owner = FavoriteTargetType.STAFF,
        imageUrl = item.staff?.staffId,
        thumbUrl = item.staff?.name,
        author = item.brand?.id,
        authorRole = item.brand?.name,
        date = item.shop?.id,
        sortKey = item.shop?.name,
    )

    /**
     * Uses the same field mapping as BlogDetail, applied to a coordinate record.
     */
    data class CoordinateDetail(private val item: CoordinateData) : FeedItem(
        kind = "coordinate",
        label = "コーディネート",
        type = ContentType.COORDINATE,
        key = item.id,
        title = item.title,
        owner = FavoriteTargetType.STAFF,
        imageUrl = item.staff?.staffId,
        thumbUrl = item.staff?.name,
        author = item.brand?.id,
        authorRole = item.brand?.name,
        date = item.shop?.id,
        sortKey = item.shop?.name,
    )

    /**
     * Only key and title are set; owner, pushed and every other optional field stay null.
     */
    data class ShopDetail(private val item: ShopData) : FeedItem(
        kind = "shop",
        label = "ショップ詳細",
        type = ContentType.SHOP,
        key = item.shopId,
        title = item.shopName,
    )

    data class StaffDetail(private val item: StaffData) : FeedItem(
        kind = "staff",
        label = "スタッフ詳細",
        type = ContentType.STAFF,
        key = item.staffId,
        title = item.name,
    )

    data class BrandDetail(private val item: BrandData) : FeedItem(
        kind = "brand",
        label = "ブランド詳細",
        type = ContentType.BRAND,
        key = item.id,
        title = item.name,
    )

    /**
     * Mixes two sources: key comes from the news item's blogId and title from the news item, while
     * the staff, brand and shop fields come from blog.
     */
    data class NewsShopBlog(private val item: NewsData, private val blog: BlogData, private val isPushed: Boolean) : FeedItem(
        kind = "news",
        label = "ニュース詳細_ショップ",
        type = ContentType.BLOG,
        key = item.blogId,
        title = item.title,
        owner = FavoriteTargetType.STAFF,
        imageUrl = blog.staff?.staffId,
        thumbUrl = blog.staff?.name,
        pushed = isPushed,
        author = blog.brand?.id,
        authorRole = blog.brand?.name,
        date = blog.shop?.id,
        sortKey = blog.shop?.name,
    )

    /**
     * Differs from NewsShopBlog only in taking author and authorRole from the news item's brand
     * instead of the blog's brand.
     */
    data class NewsBrandBlog(private val item: NewsData, private val blog: BlogData, private val isPushed: Boolean) : FeedItem(
        kind = "news",
        label = "ニュース詳細_ブランド",
        type = ContentType.BLOG,
        key = item.blogId,
        title = item.title,
        owner = FavoriteTargetType.STAFF,
        imageUrl = blog.staff?.staffId,
        thumbUrl = blog.staff?.name,
        pushed = isPushed,
        author = item.brand?.id,
        authorRole = item.brand?.name,
        date = blog.shop?.id,
        sortKey = blog.shop?.name,
    )

    /**
     * Type is PLAIN_HTML_NEWS only when contentType equals "plain_html_news" exactly, so
     * "Plain_HTML_News", null or any other value gives NEWS. Owner is SHOP, and the image fields
     * take the shop id and name.
     */
    data class NewsShop(private val item: NewsData, private val isPushed: Boolean) : FeedItem(
        kind = "news",
        label = "ニュース詳細_ショップ",
        type = if (item.contentType == "plain_html_news") ContentType.PLAIN_HTML_NEWS else ContentType.NEWS,
        key = item.id,
        title = item.title,
        owner = FavoriteTargetType.SHOP,
        imageUrl = item.shop?.id,
        thumbUrl = item.shop?.name,
        pushed = isPushed,
    )

    /**
     * Applies the same type rule as NewsShop, with BRAND as owner and the brand's id and name in
     * the image fields.
     */
    data class NewsBrand(private val item: NewsData, private val isPushed: Boolean) : FeedItem(
        kind = "news",
        label = "ニュース詳細_ブランド",
        type = if (item.contentType == "plain_html_news") ContentType.PLAIN_HTML_NEWS else ContentType.NEWS,
        key = item.id,
        title = item.title,
        owner = FavoriteTargetType.BRAND,
        imageUrl = item.brand?.id,
        thumbUrl = item.brand?.name,
        pushed = isPushed,
    )

    /**
     * Applies the same type rule, with PAL as owner and a fixed string in both image fields
     * instead of record data.
     */
    data class NewsPal(private val item: NewsData, private val isPushed: Boolean) : FeedItem(
        kind = "news",
        label = "ニュース詳細_EXAMPLEGROUP",
        type = if (item.contentType == "plain_html_news") ContentType.PLAIN_HTML_NEWS else ContentType.NEWS,
        key = item.id,
        title = item.title,
        owner = FavoriteTargetType.PAL,
        imageUrl = "examplegroup",
        thumbUrl = "examplegroup",
        pushed = isPushed,
    )

    /**
     * The label comes from messageType.detailTitle. brandCode, shopCode and staffCode must all be
     * non-null, because each !! throws NullPointerException before nullIfEmpty runs. Their results
     * fill author, body and link.
     */
    data class MessageDetail(private val item: DmMessagesData, private val messageType: MessageType) : FeedItem(
        kind = "message",
        label = messageType.detailTitle,
        type = ContentType.DM,
        key = item.messageId,
        title = item.title,
        owner = null,
        imageUrl = null,
        thumbUrl = null,
        pushed = null,
        author = item.nullIfEmpty(item.brandCode!!),
        authorRole = null,
        date = null,
        sortKey = null,
        body = item.nullIfEmpty(item.shopCode!!),
        link = item.nullIfEmpty(item.staffCode!!),
    )
}
