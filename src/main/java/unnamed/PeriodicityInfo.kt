/*
 * Holds a repeat interval and a flex interval in milliseconds, with a readable toString.
 */
package unnamed

data class PeriodicityInfo(val repeatIntervalMillis: Long, val flexIntervalMillis: Long) {

    override fun toString(): String {
        return "PeriodicityInfo{repeatIntervalMillis=$repeatIntervalMillis, flexIntervalMillis=$flexIntervalMillis}"
    }
}
