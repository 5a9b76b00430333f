/*
 * readFrom hands the stream to f_2.S and rethrows any b0_2 raised there as i0.a_2 with a fixed
 * message, keeping the original as cause.
 */
package datastore.preferences

import androidx.datastore.preferences.protobuf.b0_2
import java.io.IOException
import java.io.InputStream
import datastore.preferences.f_2

public class PreferencesSerializer {
    public companion object {
        @Throws(IOException::class)
        public fun readFrom(input: InputStream): f_2 {
            try {
                return f_2.S(input)
            } catch (exception: b0_2) {
                throw i0.a_2("Unable to parse preferences proto.", exception)
            }
        }
    }
}
