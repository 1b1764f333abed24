// Stand-in for the generative erase server (producer.photoapp.example/erase), which cannot be had here. LocalServer
// hands it the requests: it answers in the form the app's client reads (a status and the generated image), with an
// image it computes from the request's photo and mask: each masked pixel filled from the unmasked ones around it.
package com.galrotra.luminar.stubs

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO

object GenEraseServer {
    /**
     * The answer to an erase request's JSON [body] ("image": a JPEG, "mask": a PNG, white where to erase, both in
     * Base64): {"status": "ERASE_STATUS_OK", "data": [the generated JPEG in Base64]}.
     */
    fun answer(body: ByteArray): ByteArray {
        val request = JsonParser.parseString(String(body)).asJsonObject
        val image = ImageIO.read(ByteArrayInputStream(Base64.getMimeDecoder().decode(request.get("image").asString)))
        val mask = ImageIO.read(ByteArrayInputStream(Base64.getMimeDecoder().decode(request.get("mask").asString)))
        val width = image.width
        val height = image.height
        val pixels = image.getRGB(0, 0, width, height, null, 0, width)
        val masked = BooleanArray(pixels.size) { i ->
            mask.getRGB(i % width * mask.width / width, i / width * mask.height / height) and 0xFF > 127
        }
        // Fills the masked pixels from the edge inwards: each pass gives every masked pixel next to unmasked ones
        // their average, until none is left (or none has an unmasked neighbour).
        var left = masked.count { it }
        while (left > 0) {
            val filled = ArrayList<Pair<Int, Int>>()
            for (i in pixels.indices) {
                if (!masked[i]) continue
                val x = i % width
                val y = i / width
                var r = 0; var g = 0; var b = 0; var n = 0
                for ((dx, dy) in listOf(-1 to 0, 1 to 0, 0 to -1, 0 to 1)) {
                    val nx = x + dx
                    val ny = y + dy
                    if (nx < 0 || ny < 0 || nx >= width || ny >= height || masked[ny * width + nx]) continue
                    val p = pixels[ny * width + nx]
                    r += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF; n++
                }
                if (n > 0) filled.add(i to ((0xFF shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)))
            }
            if (filled.isEmpty()) break
            for ((i, p) in filled) {
                pixels[i] = p
                masked[i] = false
            }
            left -= filled.size
        }
        image.setRGB(0, 0, width, height, pixels, 0, width)
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "jpeg", out)
        return JsonObject().apply {
            addProperty("status", "ERASE_STATUS_OK")
            add("data", JsonArray().apply { add(Base64.getEncoder().encodeToString(out.toByteArray())) })
        }.toString().toByteArray()
    }
}
