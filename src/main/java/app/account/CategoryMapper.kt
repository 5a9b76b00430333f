/*
 * Returns the first staff of a StaffResponse, or null if there is none; a code other than S001
 * throws ResponseException only when a message comes with it.
 */
package app.account

import app.data.ResponseException
import app.model.StaffData
import app.model.StaffResponse

object CategoryMapper : Function1<StaffResponse, StaffData?> {

    override operator fun invoke(it: StaffResponse): StaffData? {
        if (it.responseCode != "S001" && !it.message.isNullOrEmpty()) {
            throw ResponseException(it.message)
        }
        return it.staffs?.firstOrNull()
    }
}
