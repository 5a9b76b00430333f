package stubserver

import app.model.Login
import app.model.Staff
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class StubServerTest {
    private fun call(path: String, form: String? = null, headers: Map<String, String> = emptyMap()): Pair<Int, String> {
        val c = URL("http://127.0.0.1:${StubServer.start()}$path").openConnection(java.net.Proxy.NO_PROXY) as HttpURLConnection
        headers.forEach { (k, v) -> c.setRequestProperty(k, v) }
        if (form != null) {
            c.requestMethod = "POST"; c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.use { it.write(form.toByteArray()) }
        }
        val body = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        return c.responseCode to body
    }

    @Before
    fun reset() { StubServer.start(); StubServer.reset() }

    @Test
    fun staffListIsFilteredByBrandAndHeightIntoTheAppsModel() {
        val staff = Gson().fromJson(call("/c21/apps_stafflist?brand_id=b1&from_height=150&to_height=160").second, Staff::class.java)
        assertEquals("S001", staff.responseCode)
        assertEquals(listOf("st1"), staff.staffs!!.map { it.staffId })
        assertEquals("b1", staff.staffs!![0].brand!!.id)
    }
}
