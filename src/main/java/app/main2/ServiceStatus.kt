/*
 * Two service states: normal operation or maintenance.
 */
package app.main2

/**
 * サービスステータス
 *
 */
enum class ServiceStatus {
    NORMAL,
    MAINTENANCE,
    ;
}
