package jp.draneno.app.data.source

import jp.draneno.app.data.api.response.leeep.Contents
import k9.n_2

interface LeeepDataSource {

    /**
     * Loads Contents for a single channel; channel is required.
     */
    fun fetchContents(channel: String): n_2<Contents>
}
