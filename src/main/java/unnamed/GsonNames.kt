package unnamed

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

/** The JSON field-name annotation of the models (Gson's). */
typealias v48 = SerializedName
typealias JsonName = SerializedName
typealias JsonField = SerializedName
typealias JsonKey = SerializedName

/** Gson, under the names the files give it. */
typealias eu3 = Gson
typealias PayloadSerializer = Gson

/** Parses [json] into the type [typeOfT]. */
fun Gson.d(json: String, typeOfT: Type): Any? = fromJson(json, typeOfT)

/** Writes [src] as JSON. */
fun Gson.serialize(src: Any?): String = toJson(src)

/** Writes [src] as JSON. */
fun Gson.encode(src: Any?): String = toJson(src)
