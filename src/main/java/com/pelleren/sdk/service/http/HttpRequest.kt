/*
 * Builder collects the URL, method, headers and parts. build() queues execute() on a shared daemon
 * pool and posts the resulting BzbsResponse to the main-thread Handler. There a 2xx code goes to
 * onSuccessfully, and any other code goes to onFailure, including 0, which execute() sets for
 * every thrown exception instead of propagating it. The bzbs.server rewrite happens in serverUrl
 * just before the connection opens.
 */
package com.pelleren.sdk.service.http

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.JsonParser
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BzbsResponse
import java.io.File
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.net.URLEncoder
import java.util.concurrent.Executors

/**
 * One HTTP call: sent on a background thread, answered on the main thread. GET sends its parts in
 * the query; POST/PUT/DELETE as a form, or multipart when a part is a File. The system property
 * "bzbs.server" (e.g. "http://127.0.0.1:8080/"), when set, replaces scheme, host and port of
 * every URL.
 */
class HttpRequest {

    /**
     * The enum's name is used verbatim as the HTTP request method.
     */
    enum class HttpMethod { GET, POST, PUT, DELETE }

    /**
     * execute() reads these fields later, on the worker thread. Changing the builder after build()
     * can therefore still alter a request that has not started yet.
     */
    class Builder() {
        private var url = ""
        private var method = HttpMethod.GET
        private var appId: String? = null
        private var token: String? = null
        private var params = HttpParams()
        /**
         * Files live apart from params, so a later params(...) call replacing that list does not
         * drop uploaded images.
         */
        private val files = HttpParams()
        private var cache = false
        private var listener: ResponseListener? = null

        constructor(context: Context?, url: String, listener: ResponseListener) : this() {
            this.url = url
            this.listener = listener
        }

        fun with(context: Context?) = this
        fun load(url: String) = apply { this.url = url }
        fun method(method: HttpMethod) = apply { this.method = method }
        fun appId(appId: String?) = apply { this.appId = appId }
        fun tokenHeader(token: String?) = apply { this.token = token }
        fun params(params: HttpParams) = apply { this.params = params }
        /**
         * A null file adds nothing, so the request stays form-encoded when no image is given.
         */
        fun postImage(name: String, file: File?) = apply { if (file != null) files.addPart(name, file) }
        fun cache(cache: Boolean) = apply { this.cache = cache }

        /** No certificate pins exist for these hosts; the flag is accepted and has no effect. */
        fun sslPinning(pinning: Boolean) = this
        fun callback(listener: ResponseListener) = apply { this.listener = listener }

        fun build() {
            // The listener is captured before queueing, so a later callback(...) does not change
            // who receives this answer.
            val listener = listener
            executor.execute {
                val response = execute()
                mainHandler.post {
                    // For example, 204 reaches onSuccessfully, while 304, 404 and 0 reach
                    // onFailure.
                    if (response.code in 200..299) listener?.onSuccessfully(response)
                    else listener?.onFailure(response)
                }
            }
        }

        private fun execute(): BzbsResponse {
            val response = BzbsResponse()
            // Null values are dropped here, and file parts follow the plain ones, so files come
            // last in multipart bodies.
            val parts = (params.keyValueModels + files.keyValueModels).filter { it.value != null }
            var connection: HttpURLConnection? = null
            try {
                val get = method == HttpMethod.GET
                val query = if (get) form(parts) else ""
                // A URL that already holds "?" gets "&". For example, "a?x=1" plus part y=2
                // becomes "a?x=1&y=2".
                val full = if (query.isEmpty()) url else url + (if (url.contains('?')) "&" else "?") + query
                val conn = URL(serverUrl(full)).openConnection() as HttpURLConnection
                connection = conn
                conn.requestMethod = method.name
                conn.useCaches = cache
                conn.connectTimeout = 30000
                conn.readTimeout = 30000
                // Authorization is sent only for a non-empty token, while App-Id is sent for any
                // non-null appId, even an empty one.
                if (!token.isNullOrEmpty()) conn.setRequestProperty("Authorization", "token $token")
                appId?.let { conn.setRequestProperty("App-Id", it) }
                if (!get) {
                    conn.doOutput = true
                    if (parts.any { it.value is File }) {
                        // nanoTime makes the boundary differ between requests.
                        val boundary = "bzbs" + System.nanoTime()
                        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
                        conn.outputStream.use { multipart(it, parts, boundary) }
                    } else {
                        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                        conn.outputStream.use { it.write(form(parts).toByteArray()) }
                    }
                }
                // Reading responseCode performs the exchange. An I/O error here lands in the catch
                // below and yields code 0.
                response.code = conn.responseCode
                val success = response.code in 200..299
                // errorStream can be null when there is no error body, which leaves result null.
                val stream = if (success) conn.inputStream else conn.errorStream
                response.result = stream?.use { it.readBytes().toString(Charsets.UTF_8) }
                // The token is taken only from a 2xx body that is a JSON object with a "token"
                // field. Any other body, or a parse failure, leaves it null.
                if (success) response.token = try {
                    JsonParser.parseString(response.result).asJsonObject.get("token")?.asString
                } catch (e: Exception) {
                    null
                }
            } catch (e: Exception) {
                // Any exception, such as a malformed URL, a timeout or an I/O failure, becomes
                // code 0, which build() reports through onFailure.
                response.code = 0
            } finally {
                connection?.disconnect()
            }
            return response
        }

        /**
         * Keys and values are URL-encoded as UTF-8 after toString(). For example, key "a b" with
         * value 1 gives "a+b=1".
         */
        private fun form(parts: List<KeyValueModel>) = parts.joinToString("&") {
            URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value.toString(), "UTF-8")
        }

        /**
         * Each part opens with --boundary and a Content-Disposition header. A file adds its
         * filename and a content type guessed from the name, defaulting to
         * application/octet-stream, and its whole content is read into memory.
         */
        private fun multipart(out: OutputStream, parts: List<KeyValueModel>, boundary: String) {
            for (part in parts) {
                val value = part.value
                out.write("--$boundary\r\nContent-Disposition: form-data; name=\"${part.key}\"".toByteArray())
                if (value is File) {
                    val type = URLConnection.guessContentTypeFromName(value.name) ?: "application/octet-stream"
                    out.write("; filename=\"${value.name}\"\r\nContent-Type: $type\r\n\r\n".toByteArray())
                    out.write(value.readBytes())
                } else {
                    out.write("\r\n\r\n$value".toByteArray())
                }
                out.write("\r\n".toByteArray())
            }
            // The closing boundary carries two trailing dashes, marking the end of the body.
            out.write("--$boundary--\r\n".toByteArray())
        }
    }

    companion object {
        /**
         * Daemon threads let the process exit with requests pending. The cached pool adds a thread
         * per concurrent request and reuses idle ones.
         */
        private val executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
        /**
         * Lazy, so the main Looper is first touched when an answer is posted.
         */
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        private fun serverUrl(url: String): String {
            val server = System.getProperty("bzbs.server")
            if (server.isNullOrEmpty()) return url
            val rest = url.substringAfter("://")
            val path = rest.indexOfFirst { it == '/' || it == '?' }.let { if (it < 0) "" else rest.substring(it) }
            return server.trimEnd('/') + path
        }
    }
}
