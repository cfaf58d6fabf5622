/*
 * Shows the short constellation summary on a dismissible screen. It parses the JSON stored under
 * "data" in widgetStore into a Constellation, but fills in only the summary text and the formatted
 * update time.
 */
package com.jalnezo.widget.interesting.fragment

import android.view.View
import com.example.raccoon.dialogwidget.R
import com.google.gson.Gson
import com.jalnezo.widget.interesting.data.Constellation
import com.jalnezo.widget.interesting.databinding.AppwidgetConstellationConstellationSummaryBinding
import unnamed.BaseBindingFragment

class ConstellationSummaryFragment : BaseBindingFragment<AppwidgetConstellationConstellationSummaryBinding>() , View.OnClickListener {
    override fun onClick(v: View) {
        when (v) {
            // Closing runs only while an activity is attached, because requireActivity throws
            // otherwise.
            vb.closeImg -> if (null != activity) {
                requireActivity().finishAndRemoveTask()
            }
        }
    }

    override fun onInit() {
        vb.closeImg.setOnClickListener(this)

        val content = widgetStore.getString("data", null)
        val gson = Gson()
        // A missing or unparseable value leaves data null, so both text views keep their layout
        // defaults.
        val data = gson.fromJsonOrNull(Constellation::class.java, content)
        if (data != null) {
            vb.summary.text = data.summary
            vb.infoTv.text = getString(R.string.constellation_update_time_format, data.datetime)
        }
    }
}
