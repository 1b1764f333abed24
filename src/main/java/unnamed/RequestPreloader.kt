package unnamed

import android.content.Context

/** What an image request source hands its ids to: it prepares the content of one [id] ahead of use. */
interface RequestPreloader {
    suspend fun preload(context: Context, id: Int)
}
