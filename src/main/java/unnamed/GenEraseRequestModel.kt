/*
 * Carries an erase request's JSON fields, each bound to its own key; the public constructor asks
 * only for the seed, image and mask.
 */
package unnamed

data class GenEraseRequestModel private constructor(
    @field:JsonField("image") private val image: String,
    @field:JsonField("mask") private val mask: String,
    @field:JsonField("prompt") private val prompt: String,
    @field:JsonField("negativePrompt") private val negativePrompt: String,
    @field:JsonField("inputSize") private val inputSize: Int,
    @field:JsonField("scale") private val scale: Int,
    @field:JsonField("ddimSteps") private val ddimSteps: Int,
    @field:JsonField("seed") private val seed: Int,
    @field:JsonField("action") private val action: String,
) {
    /**
     * Every other field gets a fixed value: empty prompt and negativePrompt, inputSize 768, scale
     * 10, ddimSteps 50 and action erase.
     */
    constructor(seed: Int, image: String, mask: String) : this(image, mask, "", "", 768, 10, 50, seed, "erase")
}
