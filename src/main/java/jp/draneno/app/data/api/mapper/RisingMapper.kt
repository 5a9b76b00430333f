/*
 * Extensions that turn a Single of Contents into converted models. Each passes a mapper class to
 * Contents.getContents and calls convert on every result, keeping the list order.
 */
package jp.draneno.app.data.api.mapper

import jp.lanteno.rising.sdk.model.Contents
import jp.lanteno.rising.sdk.model.MetaData
import io.reactivex.Single

fun <T> Single<Contents>.mapContentsToList(mapper: Class<out ContentMapper<out T>>): Single<List<T>> {
    return map {
        val contents = it.getContents(mapper)
        contents.map { content -> content.convert() }
    }
}

/**
 * Does the same conversion as mapContentsToList, but also returns the response meta as the first
 * element of the pair.
 */
fun <T> Single<Contents>.mapContentsWithMeta(mapper: Class<out ContentMapper<out T>>): Single<Pair<MetaData, List<T>>> {
    return map {
        val meta = it.meta
        val contents = it.getContents(mapper)
        meta to contents.map { content -> content.convert() }
    }
}
