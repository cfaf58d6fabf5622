package com.jalnezo.widget.interesting.fragment

import com.google.gson.Gson
import com.google.gson.JsonParseException

/** Parses json into a [type]; null json or json that does not parse gives null. */
fun <T> Gson.fromJsonOrNull(type: Class<T>, json: String?): T? = try {
    fromJson(json, type)
} catch (e: JsonParseException) {
    null
}
