/*
 * Adds an extension on c_2 that returns f_2.l().
 */
package app.di.ext

import app.di.ext.c_2
import app.di.ext.f_2

fun c_2.getDefaultInstance(): f_2 {
    return f_2.l()
}
