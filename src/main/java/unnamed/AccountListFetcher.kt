/*
 * Loads accounts through PortfolioApi, casts the reply to AccountsResponse and keeps only each
 * entry's id and name.
 */
package unnamed

class AccountListFetcher(
    private val accountApi: PortfolioApi
) {
    suspend fun fetchAccountList(): List<Account> {
        val response = accountApi.fetchAccounts()
        return (response as AccountsResponse).accounts()
            .map { Account(it.id(), it.name()) }
    }
}
