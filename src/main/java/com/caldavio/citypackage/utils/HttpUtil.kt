package com.caldavio.citypackage.utils

import com.caldavio.citypackage.R
import com.caldavio.citypackage.model.bean.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

object HttpUtil {

    /**
     * The backend's address: the system property citypackage.backend, else port 8080 of this
     * machine.
     */
    val baseUrl: String get() = System.getProperty("citypackage.backend") ?: "http://localhost:8080/"

    /**
     * Calls the backend: a GET, or a form POST when form is given. The answer's envelope is
     * {code, msg, data}; code 0 is success, and parse turns the envelope into the data. A failed
     * call gives isSuccess false.
     */
    suspend fun <T> request(
        path: String, form: Map<String, String>? = null, parse: (JSONObject) -> T
    ): Resource<T> = withContext(Dispatchers.IO) {
        try {
            val conn = URL(baseUrl + path).openConnection() as HttpURLConnection
            conn.connectTimeout = 5000
            conn.readTimeout = 5000
            if (form != null) {
                conn.doOutput = true
                val body = form.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
                conn.outputStream.use { it.write(body.toByteArray()) }
            }
            val json = JSONObject(conn.inputStream.bufferedReader().use { it.readText() })
            if (json.optInt("code", -1) == 0) {
                Resource(true, parse(json), json.optString("msg"))
            } else {
                Resource(false, null, json.optString("msg"))
            }
        } catch (e: Exception) {
            Resource(false, null, ResUtil.getString(R.string.net_error))
        }
    }
}
