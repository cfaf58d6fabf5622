/*
 * Builds one widget's style screen. onInit creates every listed feature on the same widgetStore
 * SharedPreferences and appends each feature's root view to the feature container in list order.
 * All features share that one store, each reading and writing under its own keys. The shown
 * RadioGroupFeature subclasses check their stored choices inside their constructors, so no
 * onInit(style) call is made here. The list stays in features for later access.
 */
package com.jalnezo.comm.widget.global.fragment

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature
import com.jalnezo.comm.widget.global.databinding.CommFragmentWidgetStyleBinding
import com.jalnezo.comm.widget.global.feature.CalendarDataSourceFeature
import com.jalnezo.comm.widget.global.feature.CommBluetoothTypeIconFeature
import com.jalnezo.comm.widget.global.feature.CommFontBoldFeature
import com.jalnezo.comm.widget.global.feature.CommGenderFeature
import com.jalnezo.comm.widget.global.feature.CommHeadShowFeature
import com.jalnezo.comm.widget.global.feature.CommSortFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.feature.CommTextGravityFeature
import com.jalnezo.widget.app.box.feature.AppBoxColNumFeatureView
import com.jalnezo.widget.app.box.feature.AppListShowTypeFeatureView
import com.jalnezo.widget.app.box.feature.AppShapeFeature
import com.jalnezo.widget.app.box.feature.GridColNumFeature
import com.jalnezo.widget.app.box.feature.GridRowNumFeature
import com.jalnezo.widget.app.box.feature.TailGridColNumFeature
import com.jalnezo.widget.battery.feature.LayoutSizeFeature
import com.jalnezo.widget.interesting.feature.AirConditionModeFeature
import com.jalnezo.widget.music.feature.MusicAlbumShapeFeature
import com.jalnezo.widget.news.feature.RssActionBarFeature
import com.jalnezo.widget.news.feature.RssLoadImgFeature
import com.jalnezo.widget.news.feature.RssPreviewFeature
import com.jalnezo.widget.news.feature.RssUpdateRateFeature
import com.jalnezo.widget.picture.feature.NewImageScaleFeature
import com.jalnezo.widget.quick.start.feature.GridQuickColNumFeature
import com.jalnezo.widget.quick.start.feature.GridQuickRowNumFeature
import com.jalnezo.widget.sentence.feature.AuthorGravityFeature
import com.jalnezo.widget.sentence.feature.AuthorShowFeature
import com.jalnezo.widget.sentence.feature.LyricsActionFeature
import com.jalnezo.widget.sentence.feature.OneAutoUpdateFeature
import com.jalnezo.widget.stardewvalley.feature.StardewvalleyShowGiftFeature
import com.jalnezo.widget.system.panel.feat.BrandPanelCustomFeature
import com.jalnezo.widget.time.feature.ListTimeSortFeature
import com.jalnezo.widget.time.feature.TargetDateFeature
import com.jalnezo.widget.todo.feature.CalendarFirstDayFeature
import com.jalnezo.widget.usage.stats.feature.AppUsageLayoutSizeFeature
import com.jalnezo.widget.usage.stats.feature.AppUsageStatsGridColFeature
import com.jalnezo.widget.usage.stats.feature.ShowHeadTypeFeature
import com.jalnezo.widget.usage.stats.feature.UsageStatsTypeFeature
import com.jalnezo.widget.weather.feature.ShowSecondFeature
import com.jalnezo.widget.weather.feature.WeatherServerFeature
import unnamed.BaseBindingFragment

/**
 * A widget's style options: every feature on the widget's store, in a scrolling column.
 */
class WidgetStyleFragment : BaseBindingFragment<CommFragmentWidgetStyleBinding>() {
    /**
     * Set only in onInit; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var features: List<AbsVBFeature<*>>

    override fun onInit() {
        // requireContext throws IllegalStateException when the fragment is not attached, so onInit
        // must run while it is attached.
        val context = requireContext()
        // The order here is the top-to-bottom order on screen. Several features reuse the same
        // radio ids: normal_rb and square_rb appear in CommSquareFeature and AppShapeFeature, and
        // num_1 to num_5 appear in AppBoxColNumFeatureView, GridColNumFeature and
        // GridRowNumFeature. This works because RadioGroup.check searches only its own group and
        // notifyChecked searches only its own feature's view.
        features = listOf(
            CommFontBoldFeature(context, widgetStore),
            CommHeadShowFeature(context, widgetStore),
            CommSquareFeature(context, widgetStore, true),
            AppBoxColNumFeatureView(context, widgetStore),
            AppListShowTypeFeatureView(context, widgetStore),
            GridColNumFeature(context, widgetStore),
            TailGridColNumFeature(context, widgetStore),
            LayoutSizeFeature(context, widgetStore),
            AirConditionModeFeature(context, widgetStore),
            RssLoadImgFeature(context, widgetStore),
            RssUpdateRateFeature(context, widgetStore),
            GridQuickColNumFeature(context, widgetStore),
            AuthorShowFeature(context, widgetStore),
            OneAutoUpdateFeature(context, widgetStore),
            BrandPanelCustomFeature(context, widgetStore),
            ListTimeSortFeature(context, widgetStore),
            CalendarFirstDayFeature(context, widgetStore),
            AppUsageStatsGridColFeature(context, widgetStore),
            ShowHeadTypeFeature(context, widgetStore),
            WeatherServerFeature(context, widgetStore),
            CalendarDataSourceFeature(context, widgetStore),
            CommBluetoothTypeIconFeature(context, widgetStore),
            CommGenderFeature(context, widgetStore),
            CommSortFeature(context, widgetStore),
            CommTextGravityFeature(context, widgetStore),
            AppShapeFeature(context, widgetStore),
            GridRowNumFeature(context, widgetStore),
            MusicAlbumShapeFeature(context, widgetStore),
            RssActionBarFeature(context, widgetStore),
            RssPreviewFeature(context, widgetStore),
            NewImageScaleFeature(context, widgetStore),
            GridQuickRowNumFeature(context, widgetStore),
            AuthorGravityFeature(context, widgetStore),
            LyricsActionFeature(context, widgetStore),
            StardewvalleyShowGiftFeature(context, widgetStore),
            TargetDateFeature(context, widgetStore),
            AppUsageLayoutSizeFeature(context, widgetStore),
            UsageStatsTypeFeature(context, widgetStore),
            ShowSecondFeature(context, widgetStore)
        )
        // Each shown RadioGroupFeature's root is inflated with no parent, so addView gives it the
        // container's default layout params. A view that already had a parent would make addView
        // throw IllegalStateException, so each feature view can be added only once.
        features.forEach { vb.featureContainer.addView(it.view) }
    }
}
