/*
 * Contract that the mappers implement: convert builds and returns one model object from the
 * wrapped content.
 */
package jp.draneno.app.data.api.mapper

interface ContentMapper<T> {

    fun convert(): T
}
