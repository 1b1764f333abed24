/*
 * Serializes the payload into a request body with no media type and submits it under the image's
 * cloud id through the view model's API.
 */
package unnamed

import okhttp3.RequestBody

public class SendRequestCoroutine(
  public val viewModel: MainViewModel,
  public val image: FullImageInfo,
  public val serializer: PayloadSerializer,
  public val payload: RequestPayload
) : suspend () -> Any? {

  public override suspend fun invoke(): Any? {
    val api = viewModel.api
    val cloudId = image.cloudId
    val body = RequestBody.Companion.create(serializer.serialize(payload), null)
    return api.submit(cloudId, body)
  }
}
