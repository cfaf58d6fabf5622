/*
 * Routes a RadioGroup selection change to one of many widget settings and stores the chosen value
 * through that setting's feature object. The constructor pairs a feature with an integer id.
 * onCheckedChanged switches on that id, casts the feature to the matching concrete type, turns the
 * checked button id into a style key and value, and calls notifyStyle or postNotifyStyle. Three
 * ids hand the whole event to a static handleCheckedChange on the feature class. Column-count
 * settings take their value from the checked button's position in the feature's colNums array.
 */
package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.feature.CommFontBoldFeature;
import com.jalnezo.comm.widget.global.feature.CommHeadShowFeature;
import com.jalnezo.comm.widget.global.feature.CommSquareFeature;
import com.jalnezo.jni.RaccoonComm;
import com.jalnezo.widget.app.box.feature.AppBoxColNumFeatureView;
import com.jalnezo.widget.app.box.feature.AppListShowTypeFeatureView;
import com.jalnezo.widget.app.box.feature.GridColNumFeature;
import com.jalnezo.widget.app.box.feature.TailGridColNumFeature;
import com.jalnezo.widget.battery.feature.LayoutSizeFeature;
import com.jalnezo.widget.interesting.feature.AirConditionModeFeature;
import com.jalnezo.widget.news.feature.RssLoadImgFeature;
import com.jalnezo.widget.news.feature.RssUpdateRateFeature;
import com.jalnezo.widget.quick.start.feature.GridQuickColNumFeature;
import com.jalnezo.widget.sentence.feature.AuthorShowFeature;
import com.jalnezo.widget.sentence.feature.OneAutoUpdateFeature;
import com.jalnezo.widget.system.panel.feat.BrandPanelCustomFeature;
import com.jalnezo.widget.time.feature.ListTimeSortFeature;
import com.jalnezo.widget.todo.feature.CalendarFirstDayFeature;
import com.jalnezo.widget.usage.stats.feature.AppUsageStatsGridColFeature;
import com.jalnezo.widget.usage.stats.feature.ShowHeadTypeFeature;
import com.jalnezo.widget.weather.feature.WeatherServerFeature;

/**
 * A single listener class serves every feature kind, so the id passed at construction alone
 * decides how the stored feature is interpreted.
 */
public final class FeatureCheckListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Must agree with the concrete class of feature: ids 0 to 18 each pick one branch, and any
     * other value falls to the WeatherServerFeature branch. A mismatch throws ClassCastException
     * at that branch's cast on the first check change.
     */
    public final int featureId;
    /**
     * Kept as the common base type and cast inside each branch, because the listener is built
     * before the branch is known.
     */
    public final AbsVBFeature feature;

    public FeatureCheckListener(AbsVBFeature feature, int featureId) {
        this.featureId = featureId;
        this.feature = feature;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        // Fallback column count used only by the colNums lookups (ids 3, 5, 6 and 11) when the
        // checked id matches no entry. The other branches ignore it.
        int colNum = 3;
        switch (this.featureId) {
            case 0:
                CommFontBoldFeature commFontBoldFeature = (CommFontBoldFeature) feature;
                // Only the two known button ids write a value; any other id, including -1 when the
                // group is cleared, returns without storing anything.
                if (checkId == R.id.def_rb) {
                    commFontBoldFeature.notifyStyle("font_bold", Boolean.FALSE);
                    return;
                } else if (checkId == R.id.bold_rb) {
                    commFontBoldFeature.notifyStyle("font_bold", Boolean.TRUE);
                    return;
                } else {
                    return;
                }
            case 1:
                CommHeadShowFeature commHeadShowFeature = (CommHeadShowFeature) feature;
                if (checkId == R.id.show_rb) {
                    commHeadShowFeature.notifyStyle("show_head", Boolean.TRUE);
                    return;
                } else if (checkId == R.id.hide_rb) {
                    commHeadShowFeature.notifyStyle("show_head", Boolean.FALSE);
                    return;
                } else {
                    return;
                }
            case 2:
                CommSquareFeature commSquareFeature = (CommSquareFeature) feature;
                // Checked before the button id: when the feature is marked vipOnly and
                // RaccoonComm.validVip rejects the current account, the new choice is not stored.
                // Instead onInit is rerun with the feature's current style.
                if (commSquareFeature.vipOnly && !RaccoonComm.validVip(AccountHelper.getAccount(commSquareFeature.getContext()))) {
                    commSquareFeature.onInit(commSquareFeature.getStyle());
                    return;
                } else if (checkId == R.id.normal_rb) {
                    // This branch stores through postNotifyStyle, while the other branches call
                    // notifyStyle directly.
                    commSquareFeature.postNotifyStyle("shape_type", Boolean.FALSE);
                    return;
                } else if (checkId == R.id.square_rb) {
                    commSquareFeature.postNotifyStyle("shape_type", Boolean.TRUE);
                    return;
                } else {
                    return;
                }
            case 3:
                AppBoxColNumFeatureView appBoxColNumFeatureView = (AppBoxColNumFeatureView) feature;
                // colNums holds radio button view ids in column order, and the loop compares each
                // one against checkId.
                int length = appBoxColNumFeatureView.colNums.length;
                int i3 = 0;
                // column count is the 1-based position of the checked button, 3 if none matches
                while (true) {
                    if (i3 >= length) {
                        break;
                    }
                    int i5 = appBoxColNumFeatureView.colNums[i3];
                    // The index is advanced before the comparison, so a match at array index 2
                    // sets colNum to 3. With four entries, a check on the fourth button yields 4.
                    i3++;
                    if (checkId == i5) {
                        colNum = i3;
                        break;
                    }
                }
                // Stores whatever the loop produced, so an unmatched id still writes the fallback
                // of 3 rather than leaving the value unchanged.
                appBoxColNumFeatureView.notifyStyle("app_box_col", colNum);
                return;
            case 4:
                // Button mapping and storage for this feature happen entirely in the static
                // handler, which receives the group as well as the id.
                AppListShowTypeFeatureView.handleCheckedChange((AppListShowTypeFeatureView) feature, radioGroup, checkId);
                return;
            case 5:
                GridColNumFeature gridColNumFeature = (GridColNumFeature) feature;
                int length2 = gridColNumFeature.colNums.length;
                int i8 = 0;
                while (true) {
                    if (i8 >= length2) {
                        break;
                    }
                    int i9 = gridColNumFeature.colNums[i8];
                    // Same position lookup as id 3. For example, colNums of length 5 with a check
                    // on the first button gives colNum 1.
                    i8++;
                    if (checkId == i9) {
                        colNum = i8;
                        break;
                    }
                }
                // Writes under "quick_col", the same key that id 11 uses, so both features store
                // into one style entry name.
                gridColNumFeature.notifyStyle("quick_col", colNum);
                return;
            case 6:
                TailGridColNumFeature tailGridColNumFeature = (TailGridColNumFeature) feature;
                int length3 = tailGridColNumFeature.colNums.length;
                int i12 = 0;
                while (true) {
                    if (i12 >= length3) {
                        break;
                    }
                    int i13 = tailGridColNumFeature.colNums[i12];
                    // Same 1-based position lookup, writing the fallback 3 when nothing matches.
                    i12++;
                    if (checkId == i13) {
                        colNum = i12;
                        break;
                    }
                }
                tailGridColNumFeature.notifyStyle("tail_grid_col_num", colNum);
                return;
            case 7:
                LayoutSizeFeature layoutSizeFeature = (LayoutSizeFeature) feature;
                if (checkId == R.id.size_normal) {
                    // Normal size is stored as 0 and small as 1. Other ids leave the style
                    // untouched.
                    layoutSizeFeature.notifyStyle("layout_size", 0);
                    return;
                } else if (checkId == R.id.size_small) {
                    layoutSizeFeature.notifyStyle("layout_size", 1);
                    return;
                } else {
                    return;
                }
            case 8:
                // Delegated like id 4; the feature class decides what each button means.
                AirConditionModeFeature.handleCheckedChange((AirConditionModeFeature) feature, radioGroup, checkId);
                return;
            case 9:
                RssLoadImgFeature rssLoadImgFeature = (RssLoadImgFeature) feature;
                if (checkId == R.id.rb_load) {
                    rssLoadImgFeature.notifyStyle("rss_load_picture", Boolean.TRUE);
                    return;
                } else if (checkId == R.id.rb_not_load) {
                    rssLoadImgFeature.notifyStyle("rss_load_picture", Boolean.FALSE);
                    return;
                } else {
                    return;
                }
            case 10:
                RssUpdateRateFeature rssUpdateRateFeature = (RssUpdateRateFeature) feature;
                // Buttons rb_0, rb_1 and rb_2 store their own index as the rate value.
                if (checkId == R.id.rb_0) {
                    rssUpdateRateFeature.notifyStyle("rss_update_rate", 0);
                    return;
                } else if (checkId == R.id.rb_1) {
                    rssUpdateRateFeature.notifyStyle("rss_update_rate", 1);
                    return;
                } else if (checkId == R.id.rb_2) {
                    rssUpdateRateFeature.notifyStyle("rss_update_rate", 2);
                    return;
                } else if (checkId == R.id.rb_manual) {
                    // Manual updates are stored as -1.
                    rssUpdateRateFeature.notifyStyle("rss_update_rate", -1);
                    return;
                } else {
                    return;
                }
            case 11:
                GridQuickColNumFeature gridQuickColNumFeature = (GridQuickColNumFeature) feature;
                int length4 = gridQuickColNumFeature.colNums.length;
                int i17 = 0;
                while (true) {
                    if (i17 >= length4) {
                        break;
                    }
                    // Fourth copy of the position lookup; the result goes to the shared
                    // "quick_col" key.
                    int i18 = gridQuickColNumFeature.colNums[i17];
                    i17++;
                    if (checkId == i18) {
                        colNum = i17;
                        break;
                    }
                }
                gridQuickColNumFeature.notifyStyle("quick_col", colNum);
                return;
            case 12:
                AuthorShowFeature authorShowFeature = (AuthorShowFeature) feature;
                // Author visibility is stored as a Boolean, TRUE for the show button.
                if (checkId == R.id.show) {
                    authorShowFeature.notifyStyle("author_show", Boolean.TRUE);
                    return;
                } else if (checkId == R.id.hide) {
                    authorShowFeature.notifyStyle("author_show", Boolean.FALSE);
                    return;
                } else {
                    return;
                }
            case 13:
                OneAutoUpdateFeature oneAutoUpdateFeature = (OneAutoUpdateFeature) feature;
                // TRUE selects automatic updates; the click button stores FALSE.
                if (checkId == R.id.auto_rb) {
                    oneAutoUpdateFeature.notifyStyle("auto_update", Boolean.TRUE);
                    return;
                } else if (checkId == R.id.click_rb) {
                    oneAutoUpdateFeature.notifyStyle("auto_update", Boolean.FALSE);
                    return;
                } else {
                    return;
                }
            case 14:
                // Third delegating case, passing group and id through unchanged.
                BrandPanelCustomFeature.handleCheckedChange((BrandPanelCustomFeature) feature, radioGroup, checkId);
                return;
            case 15:
                ListTimeSortFeature listTimeSortFeature = (ListTimeSortFeature) feature;
                if (checkId == R.id.asc) {
                    // Ascending order is stored as TRUE and descending as FALSE under "comm_sort".
                    listTimeSortFeature.notifyStyle("comm_sort", Boolean.TRUE);
                    return;
                } else if (checkId == R.id.desc) {
                    listTimeSortFeature.notifyStyle("comm_sort", Boolean.FALSE);
                    return;
                } else {
                    return;
                }
            case 16:
                CalendarFirstDayFeature calendarFirstDayFeature = (CalendarFirstDayFeature) feature;
                if (checkId == R.id.monday_btn) {
                    // The first day is stored as a lowercase day-name string rather than a number
                    // or Boolean.
                    calendarFirstDayFeature.notifyStyle("calendar_first_day", "monday");
                    return;
                } else if (checkId == R.id.sunday_btn) {
                    calendarFirstDayFeature.notifyStyle("calendar_first_day", "sunday");
                    return;
                } else {
                    return;
                }
            case 17:
                AppUsageStatsGridColFeature appUsageStatsGridColFeature = (AppUsageStatsGridColFeature) feature;
                // Unlike the other two-button branches, there is no ignore case here: any id other
                // than grid_col_rb_0, including -1 from a cleared group, stores 2 columns.
                if (checkId == R.id.grid_col_rb_0) {
                    appUsageStatsGridColFeature.notifyStyle("grid_col", 1);
                    return;
                } else {
                    appUsageStatsGridColFeature.notifyStyle("grid_col", 2);
                    return;
                }
            case 18:
                ShowHeadTypeFeature showHeadTypeFeature = (ShowHeadTypeFeature) feature;
                if (checkId == R.id.rb_app_icon) {
                    // TRUE means the head shows the app icon, and FALSE selects the custom head.
                    showHeadTypeFeature.notifyStyle("is_app_head", Boolean.TRUE);
                    return;
                } else if (checkId == R.id.rb_custom_head) {
                    showHeadTypeFeature.notifyStyle("is_app_head", Boolean.FALSE);
                    return;
                } else {
                    return;
                }
            // Handles featureId 19 and every value without its own case, so such a listener must
            // hold a WeatherServerFeature.
            default:
                WeatherServerFeature weatherServerFeature = (WeatherServerFeature) feature;
                if (checkId == R.id.dw_btn) {
                    // The server choice is stored as a short string key; unrecognized button ids
                    // store nothing.
                    weatherServerFeature.notifyStyle("weather_server", "dw");
                    return;
                } else if (checkId == R.id.seniverse_btn) {
                    weatherServerFeature.notifyStyle("weather_server", "seniverse");
                    return;
                } else {
                    return;
                }
        }
    }
}
