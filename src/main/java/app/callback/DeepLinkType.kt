/*
 * Lists five kinds of deep link as plain constants with no data.
 */
package app.callback

enum class DeepLinkType {
  DynamicLinks,
  PalDomain,
  DmOpen,
  OtherDomain,
  Unknown
}
