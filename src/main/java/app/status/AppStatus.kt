package app.status

/** Service status of the common master (CommonMaster.status). */
enum class AppStatus(val value: String) {
    RUNNING("0"),
    MAINTENANCE("1"),
    STOPPED("2")
}
