/*
 * Declares no fields, so Gson reads any facetList object into an empty instance.
 */
package jp.draneno.app.data.api.response.c21.search

class FacetList
