package app.data

import app.model.DmLatestCheck
import app.model.DmListPrivate
import app.model.DmListPublic
import app.notification.FavoriteNotification
import io.reactivex.rxjava3.core.Single

/**
 * Messages for the member: the public and private lists, the latest-arrival check and the
 * favourite notices (implemented by app.analytics.MemberRepository over app.api.DmApi).
 */
interface CacheStore {

    fun getMemberInfo(memberId: String): Single<DmListPublic>

    fun getMemberCoupons(memberId: String): Single<DmLatestCheck>

    fun getMemberProfile(accessToken: String): Single<DmListPrivate>

    fun getFavorites(): Single<List<FavoriteNotification>>
}
