/*
 * Holds one analytics event's five strings and gives it value semantics, so equality, hashing and
 * text all come from those fields.
 */
package analytics.screen

class GACommonType(
    override val eventName: String,
    override val screenName: String,
    override val contentType: String,
    override val contentGroup: String,
    override val contentId: String,
) :
    AnalyticsEventParams {

    /**
     * Two instances are equal only when all five fields match. A subclass instance can still
     * compare equal, because the check uses is.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GACommonType) return false
        if (eventName != other.eventName) return false
        if (screenName != other.screenName) return false
        if (contentType != other.contentType) return false
        if (contentGroup != other.contentGroup) return false
        if (contentId != other.contentId) return false

        return true
    }

    /**
     * Folds the five hashes with multiplier 31, in the same fields equals compares, so equal
     * objects always hash alike. Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = eventName.hashCode()
        result = 31 * result + screenName.hashCode()
        result = 31 * result + contentType.hashCode()
        result = 31 * result + contentGroup.hashCode()
        result = 31 * result + contentId.hashCode()
        return result
    }

    override fun toString(): String {
        return "GACommonType(eventName=$eventName, screenName=$screenName, contentType=$contentType, contentGroup=$contentGroup, contentId=$contentId)"
    }

}
