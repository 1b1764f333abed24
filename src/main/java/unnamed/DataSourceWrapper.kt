/*
 * Passes both fetch calls unchanged to the wrapped UserManager, suspending until it returns.
 */
package unnamed

class DataSourceWrapper(val helper: UserManager) {

    suspend fun fetchValue(request: FetchRequest) = helper.fetch(request)

    suspend fun fetchByName(projectId: String) = helper.fetchByName(projectId)

}
