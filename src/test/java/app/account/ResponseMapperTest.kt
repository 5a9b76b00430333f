/*
 * Passes hand-built responses straight into ProductSummaryMapper and CategoryMapper, with no
 * network, to fix when a mapper throws ResponseException and when it returns an entry or null.
 */
package app.account

import app.data.ResponseException
import app.model.BrandData
import app.model.BrandResponse
import app.model.StaffResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The mappers' rule: an error code with a message fails, anything else yields the first entry. */
class ResponseMapperTest {

    private fun brand(id: String) = BrandData(id, null, null, "brand $id", null, null, null, null, null, null)

    @Test(expected = ResponseException::class)
    fun errorCodeWithMessageThrows() {
        // An error code together with a non-empty message must throw.
        ProductSummaryMapper(BrandResponse("E101", "no such brand", listOf(brand("b1"))))
    }

    @Test
    fun errorCodeWithoutMessageStillMapsTheFirstEntry() {
        // The same error code with an empty message does not throw; the mapper returns b1, the
        // first of the two.
        assertEquals("b1", ProductSummaryMapper(BrandResponse("E101", "", listOf(brand("b1"), brand("b2"))))?.id)
    }

    @Test
    fun emptyListGivesNull() {
        // An empty list gives null rather than an exception.
        assertNull(CategoryMapper(StaffResponse("S001", null, emptyList(), null)))
    }
}
