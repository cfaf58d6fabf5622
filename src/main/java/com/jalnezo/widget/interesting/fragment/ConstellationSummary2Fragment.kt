/*
 * Shows the full constellation reading on a dismissible screen. onInit wires the close button,
 * parses the JSON stored under "data" in widgetStore into a Constellation with Gson, and copies
 * its fields into the bound views.
 */
package com.jalnezo.widget.interesting.fragment

import android.view.View
import com.example.raccoon.dialogwidget.R
import com.google.gson.Gson
import com.jalnezo.widget.interesting.data.Constellation
import com.jalnezo.widget.interesting.databinding.AppwidgetConstellationConstellationSummary2Binding
import unnamed.BaseBindingFragment

class ConstellationSummary2Fragment : BaseBindingFragment<AppwidgetConstellationConstellationSummary2Binding>(), View.OnClickListener {
    override fun onClick(v: View) {
        when (v) {
            // The attachment check stops requireActivity, which throws when the fragment has no
            // activity, from running after the fragment is detached.
            vb.closeImg -> if (null != activity) {
                requireActivity().finishAndRemoveTask()
            }
        }
    }

    override fun onInit() {
        vb.closeImg.setOnClickListener(this)
        val content = widgetStore.getString("data", null)
        val gson = Gson()
        // When the stored text is missing or does not parse, data is null and every view keeps its
        // layout default.
        val data = gson.fromJsonOrNull(Constellation::class.java, content)
        if (data != null) {
            vb.summary.text = data.summary
            vb.infoTv.text = getString(R.string.constellation_update_time_format, data.datetime)
            // The overall score is shown with a percent sign appended, so 85 becomes "85%".
            vb.allPerTv.text = "${data.all}%"
            vb.friendTv.text = data.qfriend
            vb.luckyColorTv.text = data.color
            vb.luckyNumTv.text = data.number.toString()
        }
    }
}
