package app.account

/**
 * The search screens' name for the content repository (timeline details, item search, staff and
 * tag searches).
 */
typealias SearchRepository = ContentRepository
