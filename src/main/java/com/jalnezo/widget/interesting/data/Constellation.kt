package com.jalnezo.widget.interesting.data

/** A constellation's fortune as the widget stores it under "data". */
class Constellation {
    var summary: String? = null
    var datetime: String? = null
    /**
     * all and number default to 0, so absent and zero look the same.
     */
    var all: Int = 0
    var qfriend: String? = null
    var color: String? = null
    var number: Int = 0
}
