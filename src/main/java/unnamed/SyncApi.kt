package unnamed

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response as ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST as Send
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Tag
import retrofit2.http.Url
import unnamed.LastUpdatesModel as LastUpdates
import unnamed.StateUpdateBody as StateUpdate

interface SyncApi {
    /**
     * Endpoint for updating an image metadata
     * @param cloudId the id of the image on the cloud server
     * @param update save data, data for the update
     * @return the update status
     * */
    @Send("image/update/{cloud_id}")
    suspend fun updateImage(
        @Path("cloud_id") cloudId: String,
        @Body update: ImageUpdate
    ): StatusResponse

    /**
     * Endpoint for updating an image file
     * @param cloudId the id of the image on the cloud server
     * @param file file
     * @return the update status
     * */
    @Send("image/update/{cloud_id}")
    suspend fun updateImageFile(
        @Path("cloud_id") cloudId: String,
        @Body file: RequestBody
    ): StatusResponse

    /**
     * Endpoint for asking the cloud server for an image presign
     * @param presignRequestImage image save data
     * @return the presign response
     * */
    @Send("image/presign")
    suspend fun presignImage(
        @Body presignRequestImage: ImagePresignRequest
    ): PresignResponse

    /**
     * Endpoint for updating a state
     * @param cloudId the id of the state on the cloud server
     * @param update state data
     * @return the update status
     * */
    @Send("state/update/{cloud_id}")
    suspend fun updateState(
        @Path("cloud_id") cloudId: String,
        @Body update: StateUpdate
    ): StatusResponse

    /**
     * Endpoint for sending a state to the cloud server
     * @param presignRequestStateData state data
     * @return the presign response
     * */
    @Send("state")
    suspend fun postState(
        @Body presignRequestStateData: StateRequestModel
    ): PresignResponse

    /**
     * Endpoint for updating a resource
     * @param cloudId the id of the resource on the cloud server
     * @param update resource data
     * @return the update status
     * */
    @Send("resource/update/{cloud_id}")
    suspend fun updateResource(
        @Path("cloud_id") cloudId: String,
        @Body update: ResourceUpdate
    ): StatusResponse

    /**
     * Endpoint for asking the cloud server for a resource presign
     * @param presignRequestCount number and type of resources
     * @return the presign response
     * */
    @Send("resource/presign")
    suspend fun presignResource(
        @Body presignRequestCount: ResourcePresignRequest
    ): PresignResponse

    @GET("last-updates")
    suspend fun getLastUpdates(): LastUpdates

    @Streaming
    @GET
    suspend fun getLinkContent(@Url url: String): ResponseBody

    /** Downloads a link with a timeout of its own, which RequestTimeoutInterceptor applies. */
    @Streaming
    @GET
    suspend fun request(@Url url: String, @Tag timeout: RequestTimeout): ResponseBody

    /**
     * Nullable so a response with no body yields null instead of failing.
     */
    @GET("state/all")
    suspend fun getAllStates(): DataList<StateModel>?

    /**
     * Endpoint for the image origin
     * @param cloudId the id of the image on the cloud server
     * @return the origin download link
     * */
    @GET("image/origin/{cloudId}")
    suspend fun getImageOrigin(
        @Path("cloudId") cloudId: String
    ): ApiResponse<String>

    @GET("image/all")
    suspend fun getAllImages(): DataList<ImageModel>?

    /**
     * Endpoint for asking for the images changed since a time
     * @param lastSync the timestamp from which the delta is computed
     * @return the delta image data
     * */
    @GET("image/delta/{lastSync}")
    suspend fun getImageDelta(
        @Path("lastSync") lastSync: Long
    ): DataList<ImageModel>?

    /**
     * Endpoint for the resource origin
     * @param cloudId the id of the resource on the cloud server
     * @return the origin download link
     * */
    @GET("resource/origin/{cloudId}")
    suspend fun getResourceOrigin(
        @Path("cloudId") cloudId: String
    ): ApiResponse<String>

    @GET("resource/all")
    suspend fun getAllResources(): DataList<ResourceModel>?

    /**
     * Endpoint for asking for the resources changed since a time
     * @param lastSync the timestamp from which the delta is computed
     * @return the delta resource data
     * */
    @GET("resource/delta/{lastSync}")
    suspend fun getResourceDelta(
        @Path("lastSync") lastSync: Long
    ): DataList<ResourceModel>?

    /**
     * Endpoint for asking for the states changed since a time
     * @param lastSync the timestamp from which the delta is computed
     * @return the delta state data
     * */
    @GET("state/delta/{lastSync}")
    suspend fun getStateDelta(
        @Path("lastSync") lastSync: Long
    ): DataList<StateModel>?

    @Streaming
    @GET("thumbnail/origin/{size}/{imageId}")
    suspend fun getThumbnailOrigin(
        @Path("size") size: Int,
        @Path("imageId") imageId: String
    ): ResponseBody

    @Streaming
    @GET("thumbnail/edit/{size}/{imageId}/{stateId}")
    suspend fun getEditThumbnail(
        @Path("size") size: Int,
        @Path("imageId") imageId: String,
        @Path("stateId") stateId: String
    ): ResponseBody
}
