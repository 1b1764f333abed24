package unnamed

import retrofit2.http.GET

/** The portfolio server's API. */
interface PortfolioApi {
    /** The accounts the signed-in user's portfolio holds. */
    @GET("accounts")
    suspend fun fetchAccounts(): AccountsResponse
}

/** The portfolio server's answer to [PortfolioApi.fetchAccounts]. */
class AccountsResponse(private val accounts: List<Entry>?) {
    fun accounts(): List<Entry> = accounts.orEmpty()

    /** One account as the server sends it. */
    class Entry(private val id: String?, private val name: String?) {
        fun id(): String = id.orEmpty()

        fun name(): String = name.orEmpty()
    }
}

/** A portfolio account: its id and its name. */
data class Account(val id: String, val name: String)
