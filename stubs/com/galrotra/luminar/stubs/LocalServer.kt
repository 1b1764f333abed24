// Stand-in for the app's sign-in (auth), storage (cloud sync), log and other ".example" servers, which cannot be had
// here: a small HTTP server on the JDK's com.sun.net.httpserver that keeps what it is sent and gives it back. A run points the
// app at it through the luminar.server.base setting (see install()), which serves each server under its host name
// as the first path segment ("/storage.photoapp.example/api/v1/image/all").
package com.galrotra.luminar.stubs

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The storage server keeps images, states and resources as JSON records (the request's fields plus
 * the id and revision it gives them, times in seconds) and the files PUT to the addresses it hands
 * out. The log server keeps each batch of log entries it is posted. The sign-in server keeps the
 * accounts that register (or sign in through a social provider) and answers their record, with a new
 * token, to a login with the right password; a wrong one is refused (401). Any other POST is kept
 * under its path and given back by a GET of that path.
 */
class LocalServer {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val gson = Gson()

    /** The storage server's records by kind ("image", "state", "resource") and id. */
    val records = ConcurrentHashMap<String, ConcurrentHashMap<String, JsonObject>>()

    /** The files uploaded to the storage server, by id. */
    val files = ConcurrentHashMap<String, ByteArray>()

    /** The log entries posted to the log server, in order. */
    val logs = CopyOnWriteArrayList<JsonElement>()

    /** The last body posted to any other path, by path. */
    val posted = ConcurrentHashMap<String, String>()

    /** Every body posted to another path, with its path, in order. */
    val postedBodies = CopyOnWriteArrayList<Pair<String, String>>()

    /** Every request as "METHOD /path", in order. */
    val requests = CopyOnWriteArrayList<String>()

    /** A sign-in server's account: its id, e-mail, password (null for a social one), token and social key. */
    data class Account(val id: Int, val email: String, val password: String?, var token: String, val social: String? = null)

    /** The sign-in server's accounts, by e-mail. */
    val accounts = ConcurrentHashMap<String, Account>()

    private var clock = 0L

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                respond(exchange, 500, "text/plain", (e.message ?: e.toString()).toByteArray())
            } finally {
                exchange.close()
            }
        }
    }

    fun start(): LocalServer = apply { server.start() }

    fun stop() = server.stop(0)

    /** Points the app's servers at this one (the luminar.server.base setting). */
    fun install(): LocalServer = apply { System.setProperty("luminar.server.base", baseUrl) }

    /** A revision: the time in seconds, always later than the one before. */
    @Synchronized
    private fun nextRevision(): Long {
        clock = maxOf(System.currentTimeMillis() / 1000L, clock + 1)
        return clock
    }

    private fun kind(name: String) = records.getOrPut(name) { ConcurrentHashMap() }

    private fun handle(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val path = exchange.requestURI.path
        requests.add("$method $path")
        val body = exchange.requestBody.readBytes()
        val segments = path.trim('/').split('/')
        val host = segments.first()
        when {
            host.startsWith("auth.") -> auth(exchange, segments.drop(1).joinToString("/"), exchange.requestHeaders.getFirst("Authorization"), form(body))
            host.startsWith("storage.") -> storage(exchange, method, segments.drop(1).dropWhile { it == "api" || it == "v1" }, body)
            host.startsWith("log.") && method == "POST" -> {
                when (val entries = JsonParser.parseString(String(body))) {
                    is JsonArray -> entries.forEach { logs.add(it) }
                    else -> logs.add(entries)
                }
                respond(exchange, 200, "text/plain", "ok".toByteArray())
            }
            host.startsWith("producer.") && path.endsWith("/erase") -> respond(exchange, 200, "application/json", GenEraseServer.answer(body))
            method == "POST" || method == "PUT" -> {
                posted[path] = String(body)
                postedBodies.add(path to String(body))
                respond(exchange, 200, "application/json", body)
            }
            else -> {
                val stored = posted[path] ?: return respond(exchange, 404, "text/plain", "not found".toByteArray())
                respond(exchange, 200, "application/json", stored.toByteArray())
            }
        }
    }

    private fun storage(exchange: HttpExchange, method: String, route: List<String>, body: ByteArray) {
        val first = route.getOrNull(0).orEmpty()
        val second = route.getOrNull(1)
        when {
            method == "PUT" && first == "files" -> {
                files[route[1]] = body
                respond(exchange, 200, "text/plain", ByteArray(0))
            }
            method == "GET" && first == "files" -> {
                val file = files[route[1]] ?: return notFound(exchange)
                respond(exchange, 200, "application/octet-stream", file)
            }
            method == "POST" && second == "presign" -> created(exchange, first, json(body).asJsonObject, withUrl = true)
            method == "POST" && first == "state" && second == null ->
                created(exchange, "state", json(body).asJsonObject.getAsJsonObject("state"), withUrl = false)
            method == "POST" && second == "update" -> {
                val record = kind(first)[route[2]] ?: return notFound(exchange)
                val revision = nextRevision()
                synchronized(record) {
                    json(body).asJsonObject.entrySet().forEach { (key, value) -> record.add(key, value) }
                    record.addProperty("updatedAt", revision)
                }
                respondJson(exchange, JsonObject().apply {
                    addProperty("status", "ok")
                    addProperty("updatedAt", revision)
                })
            }
            method == "GET" && first == "last-updates" -> respondJson(exchange, JsonObject().apply {
                for (name in listOf("image", "state", "resource")) {
                    val latest = kind(name).values.maxOfOrNull { it.get("updatedAt").asLong }
                    add(name, latest?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE)
                }
                addProperty("syncTimeoutMobile", 0)
            })
            method == "GET" && second == "all" -> respondJson(exchange, dataList(kind(first).values))
            method == "GET" && second == "delta" -> {
                val since = route[2].toLong()
                respondJson(exchange, dataList(kind(first).values.filter { it.get("updatedAt").asLong >= since }))
            }
            method == "GET" && second == "origin" && first != "thumbnail" -> {
                if (kind(first)[route[2]] == null) return notFound(exchange)
                respondJson(exchange, JsonPrimitive("$baseUrl/storage.photoapp.example/api/v1/files/${route[2]}"))
            }
            method == "GET" && first == "thumbnail" -> {
                // thumbnail/origin/{size}/{imageId} or thumbnail/edit/{size}/{imageId}/{stateId}
                val image = kind("image")[route[3]] ?: return notFound(exchange)
                val size = if (route[2].toInt() <= 256) "256" else "1024"
                val field = if (second == "edit") "editThumbnail$size" else "thumbnail$size"
                val data = image.get(field)?.takeUnless { it.isJsonNull }?.asString ?: return notFound(exchange)
                respond(exchange, 200, "image/jpeg", Base64.getMimeDecoder().decode(data))
            }
            else -> notFound(exchange)
        }
    }

    private fun form(body: ByteArray): Map<String, String> = String(body).split('&').filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    /** The sign-in server's calls (AuthApi): accounts are answered as the app's UserInfo record. */
    @Synchronized
    private fun auth(exchange: HttpExchange, route: String, authorization: String?, form: Map<String, String>) {
        val email = form["email"].orEmpty()
        val byToken = accounts.values.firstOrNull { authorization != null && authorization.endsWith(it.token) }
        when (route) {
            "luminar-mobile/is-user-registered" -> respondJson(exchange, JsonObject().apply { addProperty("registered", accounts.containsKey(email)) })
            "luminar-mobile/register" -> {
                if (email.isBlank() || form["password"].isNullOrEmpty() || accounts.containsKey(email)) {
                    return respond(exchange, 409, "application/json", """{"error":"registration refused"}""".toByteArray())
                }
                val account = Account(accounts.size + 1, email, form["password"], UUID.randomUUID().toString())
                accounts[email] = account
                respondJson(exchange, userInfo(account))
            }
            "luminar-mobile/login" -> {
                val account = accounts[email]?.takeIf { it.password != null && it.password == form["password"] }
                    ?: return respond(exchange, 401, "application/json", """{"error":"wrong e-mail or password"}""".toByteArray())
                account.token = UUID.randomUUID().toString()
                respondJson(exchange, userInfo(account))
            }
            "user/app-soc-login" -> {
                val key = "${form["type"]}:${form["token"]}"
                val account = accounts.values.firstOrNull { it.social == key }
                    ?: Account(accounts.size + 1, "${form["type"]}-${accounts.size + 1}@mail.example", null, "", key)
                account.token = UUID.randomUUID().toString()
                accounts[account.email] = account
                respondJson(exchange, userInfo(account))
            }
            "user/info" -> byToken?.let { respondJson(exchange, userInfo(it)) }
                ?: respond(exchange, 401, "application/json", """{"error":"unauthorized"}""".toByteArray())
            "user/account-login-link" -> respondJson(exchange, JsonObject().apply {
                if (byToken != null) addProperty("link", "$baseUrl/auth.imagingtools.example/account/${byToken.id}")
                else addProperty("error", "unauthorized")
            })
            "user/callinmatt-login" -> respondJson(exchange, JsonObject().apply { addProperty("success", byToken != null) })
            else -> notFound(exchange)
        }
    }

    private fun userInfo(account: Account) = JsonObject().apply {
        addProperty("token", account.token)
        addProperty("id", account.id)
        addProperty("email", account.email)
    }

    /** Keeps a new record of [kind] and answers its id, revision and (for a file) upload address. */
    private fun created(exchange: HttpExchange, kind: String, fields: JsonObject, withUrl: Boolean) {
        val id = UUID.randomUUID().toString()
        val revision = nextRevision()
        val record = fields.deepCopy().apply {
            addProperty("id", id)
            addProperty("updatedAt", revision)
        }
        kind(kind)[id] = record
        respondJson(exchange, JsonObject().apply {
            addProperty("id", id)
            addProperty("updatedAt", revision)
            if (withUrl) addProperty("url", "$baseUrl/storage.photoapp.example/api/v1/files/$id")
        })
    }

    private fun dataList(items: Collection<JsonObject>) = JsonObject().apply {
        add("data", JsonArray().apply { items.sortedBy { it.get("updatedAt").asLong }.forEach { add(it) } })
    }

    private fun json(body: ByteArray): JsonElement = JsonParser.parseString(String(body))

    private fun notFound(exchange: HttpExchange) = respond(exchange, 404, "text/plain", "not found".toByteArray())

    private fun respondJson(exchange: HttpExchange, json: JsonElement) =
        respond(exchange, 200, "application/json", gson.toJson(json).toByteArray())

    private fun respond(exchange: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) {
            exchange.responseBody.write(bytes)
        }
    }
}
