/*
 * Models a pickup-area response and builds filtered copies of it. The filter methods keep only
 * areas of one content kind. The attach methods join each area's details to blogs, coordinates or
 * items whose id equals the detail's pickupId, then keep only areas of the matching kind.
 * collectKeywords gathers the pickupId of every detail across all areas.
 */
package app.model

import app.model.cart.Item
import com.google.gson.annotations.SerializedName

data class Pickup(
    @SerializedName("message")
    val message: String,
    @SerializedName("pickup_area_infos")
    val pickupAreaInfos: List<PickupAreaInfo?>,
    @SerializedName("response_code")
    val responseCode: String
){
    /**
     * A null area drops out because the safe-call comparison yields null, not true. The copy
     * passes the same detail list, so the new areas share their details with the originals.
     */
    fun filterCoordinates():Pickup{
        return  Pickup(
            this.message,
            this.pickupAreaInfos.filter { it?.isCoordinate() == true }.map { it?.copy(pickupAreaInfoDtl = it.pickupAreaInfoDtl) },
            this.responseCode
        )
    }

    fun filterProducts():Pickup{
        return  Pickup(
            this.message,
            this.pickupAreaInfos.filter { it?.isProduct() == true }.map { it?.copy(pickupAreaInfoDtl = it.pickupAreaInfoDtl) },
            this.responseCode
        )
    }

    fun filterBlogs():Pickup{
        return  Pickup(
            this.message,
            this.pickupAreaInfos.filter { it?.isBlog() == true }.map { it?.copy(pickupAreaInfoDtl = it.pickupAreaInfoDtl) },
            this.responseCode
        )
    }

    fun attachBlogs(blogs:List<BlogData?>):Pickup{
        val infos=pickupAreaInfos.map {
            if(it==null) return@map null
            // at most this many details per area get a match attached
            val max=10
            var count=0
            val c=it.copy(pickupAreaInfoDtl = it.pickupAreaInfoDtl.map { pi->
                val pickup=if(count<max) {
                    blogs.find { a-> a?.id==pi.pickupId }
                }else null
                // Only successful matches raise count, so details without a match do not use up
                // the limit of 10.
                if(pickup!=null) {
                    count++
                }
                pi.copy(blog = pickup)
            })
            c
        }

        return  Pickup(
            this.message,
            infos.filter { it?.isBlog() == true },
            this.responseCode
        )
    }

    fun attachCoordinates(coordinates: List<CoordinateData?>):Pickup{
        val infos=pickupAreaInfos.map {
            if(it==null) return@map null
            // at most this many details per area get a match attached
            val max=10
            var count=0
            val c=it.copy(pickupAreaInfoDtl = it.pickupAreaInfoDtl.map { pi->
                val pickup=if(count<max) {
                    // Same matching and 10-per-area limit as attachBlogs, but against coordinate
                    // ids, keeping only coordinate areas afterwards.
                    coordinates.find { a-> a?.id==pi.pickupId }
                }else null
                if(pickup!=null) {
                    count++
                }
                pi.copy(coordinate = pickup)
            })
            c
        }

        return  Pickup(
            this.message,
            infos.filter { it?.isCoordinate() == true },
            this.responseCode
        )
    }

    fun attachItems(items: List<Item>):Pickup{
        val infos=pickupAreaInfos.map {
            if(it==null) return@map null
            // at most this many details per area get a match attached
            val max=10
            var count=0
            val c=it.copy(pickupAreaInfoDtl = it.pickupAreaInfoDtl.map { pi->
                val pickup=if(count<max) {
                    // Items are matched on attGrpId rather than an id. The items list holds
                    // non-null elements, so no safe call is needed.
                    items.find { a-> a.attGrpId==pi.pickupId }
                }else null
                if(pickup!=null) {
                    count++
                }
                pi.copy(item = pickup)
            })
            c
        }

        return  Pickup(
            this.message,
            infos.filter { it?.isProduct() == true },
            this.responseCode
        )
    }

    /**
     * Keeps duplicates, ordered by area and then by detail. Null areas are skipped by the safe
     * call.
     */
    fun collectKeywords(): List<String> {
        val ketWords=arrayListOf<String>()
        this.pickupAreaInfos.forEach {
            it?.pickupAreaInfoDtl?.forEach {d->
                ketWords.add(d.pickupId)
            }
        }
        return ketWords
    }
}
