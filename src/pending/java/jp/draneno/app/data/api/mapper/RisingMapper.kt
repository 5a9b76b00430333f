package jp.draneno.app.data.api.mapper

import jp.lanteno.rising.sdk.model.Contents
import jp.lanteno.rising.sdk.model.MetaData
import k9.n_2

/**
 * Items are converted in the order getContents returns them.
 */
fun <T> n_2<Contents>.mapContentsToList(mapper: Class<out ContentMapper<out T>>): n_2<List<T>> {
    return o {
        val contents = it.getContents(mapper)
        contents.map { content -> content.convert() }
    }
}

/**
 * Same conversion as mapContentsToList, with meta kept as the first element of the pair.
 */
fun <T> n_2<Contents>.mapContentsWithMeta(mapper: Class<out ContentMapper<out T>>): n_2<Pair<MetaData, List<T>>> {
    return o {
        val meta = it.meta
        val contents = it.getContents(mapper)
        meta to contents.map { content -> content.convert() }
    }
}
