/*
 * Returns the whole staffs list, which may be null; a code other than S001 throws
 * ResponseException, but passes through when the message is null or empty.
 */
package app.account

import app.data.ResponseException
import app.model.StaffData
import app.model.StaffResponse

object ListMapper : Function1<StaffResponse, List<StaffData>?> {

    override operator fun invoke(it: StaffResponse): List<StaffData>? {
        if (it.responseCode != "S001" && !it.message.isNullOrEmpty()) {
            throw ResponseException(it.message)
        }
        return it.staffs
    }
}
