/*
 * Turns a RadioGroup selection into a style setting on one of many widget feature objects. The
 * constructor fixes a feature and a kind number. onCheckedChanged switches on kind, casts the
 * feature to the matching feature class, and maps the checked button id to a style key and value.
 * It then passes them to notifyStyle or postNotifyStyle, or delegates to that feature's static
 * handleChecked. The kind given at construction must therefore match the feature's class, or the
 * cast throws a ClassCastException. Two branches first check the account's membership; when that
 * check fails, they call the feature's onInit with its current style instead of storing the
 * choice.
 */
package unnamed;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.feature.CalendarDataSourceFeature;
import com.jalnezo.comm.widget.global.feature.CommBluetoothTypeIconFeature;
import com.jalnezo.comm.widget.global.feature.CommGenderFeature;
import com.jalnezo.comm.widget.global.feature.CommSortFeature;
import com.jalnezo.comm.widget.global.feature.CommTextGravityFeature;
import com.jalnezo.jni.RaccoonComm;
import com.jalnezo.widget.app.box.feature.AppShapeFeature;
import com.jalnezo.widget.app.box.feature.GridRowNumFeature;
import com.jalnezo.widget.music.feature.MusicAlbumShapeFeature;
import com.jalnezo.widget.news.feature.RssActionBarFeature;
import com.jalnezo.widget.news.feature.RssPreviewFeature;
import com.jalnezo.widget.picture.feature.NewImageScaleFeature;
import com.jalnezo.widget.quick.start.feature.GridQuickRowNumFeature;
import com.jalnezo.widget.sentence.feature.AuthorGravityFeature;
import com.jalnezo.widget.sentence.feature.LyricsActionFeature;
import com.jalnezo.widget.stardewvalley.feature.StardewvalleyShowGiftFeature;
import com.jalnezo.widget.time.feature.ListTimeSortFeature;
import com.jalnezo.widget.time.feature.TargetDateFeature;
import com.jalnezo.widget.usage.stats.feature.AppUsageLayoutSizeFeature;
import com.jalnezo.widget.usage.stats.feature.UsageStatsTypeFeature;
import com.jalnezo.widget.weather.feature.ShowSecondFeature;

/**
 * 单选组切换监听器：按 kind 把选中项写入对应 feature 的样式。
 */
public final class FeatureCheckedListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * Selects the switch branch. Values 0 to 18 each name one feature class, and any other value
     * falls to the default branch, which expects a ShowSecondFeature.
     */
    public final int kind;
    /**
     * Held as the base type and cast inside each branch, so it must be an instance of the class
     * that kind selects.
     */
    public final AbsVBFeature feature;
    /**
     * Nothing here checks that feature and kind agree, so a mismatch only shows up as a
     * ClassCastException on the first check change.
     */
    public FeatureCheckedListener(AbsVBFeature feature, int kind) {
        this.kind = kind;
        this.feature = feature;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // In the branches that compare ids directly, an id that matches none of the listed buttons
        // sends no style update.
        switch (kind) {
            case 0:
                CalendarDataSourceFeature calendarDataSourceFeature = (CalendarDataSourceFeature) feature;
                // calendar_data_source is stored as a string: mfr for the manufacturer button,
                // android for the android button.
                if (checkedId == R.id.manufacturer_btn) {
                    calendarDataSourceFeature.notifyStyle("calendar_data_source", "mfr");
                } else if (checkedId == R.id.android_btn) {
                    calendarDataSourceFeature.notifyStyle("calendar_data_source", "android");
                }
                break;
            case 1:
                CommBluetoothTypeIconFeature commBluetoothTypeIconFeature = (CommBluetoothTypeIconFeature) feature;
                // The style value comes from the checked button's tag, parsed as an int. A button
                // with no tag throws a NullPointerException, and a non-numeric tag throws a
                // NumberFormatException.
                commBluetoothTypeIconFeature.notifyStyle("bluetooth_type_icon", Integer.parseInt(group.findViewById(checkedId).getTag().toString()));
                break;
            case 2:
                CommGenderFeature commGenderFeature = (CommGenderFeature) feature;
                // gender_type is a boolean: false for the boy button, true for the girl button.
                if (checkedId == R.id.boy_rb) {
                    commGenderFeature.notifyStyle("gender_type", false);
                } else if (checkedId == R.id.girl_rb) {
                    commGenderFeature.notifyStyle("gender_type", true);
                }
                break;
            case 3:
                CommSortFeature commSortFeature = (CommSortFeature) feature;
                // comm_sort is true for ascending and false for descending.
                if (checkedId == R.id.asc) {
                    commSortFeature.notifyStyle("comm_sort", true);
                } else if (checkedId == R.id.desc) {
                    commSortFeature.notifyStyle("comm_sort", false);
                }
                break;
            case 4:
                CommTextGravityFeature commTextGravityFeature = (CommTextGravityFeature) feature;
                // Stores a Gravity constant (LEFT, CENTER or RIGHT) under text_gravity, rather
                // than an index.
                if (checkedId == R.id.text_gravity_left) {
                    commTextGravityFeature.notifyStyle("text_gravity", Gravity.LEFT);
                } else if (checkedId == R.id.text_gravity_center) {
                    commTextGravityFeature.notifyStyle("text_gravity", Gravity.CENTER);
                } else if (checkedId == R.id.text_gravity_right) {
                    commTextGravityFeature.notifyStyle("text_gravity", Gravity.RIGHT);
                }
                break;
            case 5:
                // AppShapeFeature maps the id to a style itself.
                AppShapeFeature.handleChecked((AppShapeFeature) feature, checkedId);
                break;
            case 6:
                // 选中项在数组中的序号（从 1 起），未匹配时为 3
                int indexToShow = 3;
                int position = 0;
                GridRowNumFeature gridRowNumFeature = (GridRowNumFeature) feature;
                // rowNums holds button ids, and positions count from 1. Example: with ids {a, b,
                // c} and c checked, position reaches 3, so quick_row is set to 3. An unmatched id
                // keeps the default of 3, which gives the same value as a match on the third id.
                for (int num : gridRowNumFeature.rowNums) {
                    position++;
                    if (checkedId == num) {
                        indexToShow = position;
                        break;
                    }
                }
                // Writes the same quick_row key as the kind 11 branch.
                gridRowNumFeature.notifyStyle("quick_row", indexToShow);
                break;
            case 7:
                MusicAlbumShapeFeature musicAlbumShapeFeature = (MusicAlbumShapeFeature) feature;
                // The album shape changes only when RaccoonComm.validVip accepts the account that
                // AccountHelper returns. Otherwise the choice is not stored, and onInit is called
                // with the current getStyle result.
                if (RaccoonComm.validVip(AccountHelper.getAccount(musicAlbumShapeFeature.getContext()))) {
                    if (checkedId == R.id.normal_rb) {
                        // Unlike most branches, this one uses postNotifyStyle. The values are
                        // circle for the normal button and r_rect for the square button.
                        musicAlbumShapeFeature.postNotifyStyle("music_album_shape_type", "circle");
                    } else if (checkedId == R.id.square_rb) {
                        musicAlbumShapeFeature.postNotifyStyle("music_album_shape_type", "r_rect");
                    }
                } else {
                    musicAlbumShapeFeature.onInit(musicAlbumShapeFeature.getStyle());
                }
                break;
            case 8:
                RssActionBarFeature rssActionBarFeature = (RssActionBarFeature) feature;
                // rss_show_action_bar is true for the show button and false for the hide button.
                if (checkedId == R.id.show_rb) {
                    rssActionBarFeature.notifyStyle("rss_show_action_bar", true);
                } else if (checkedId == R.id.hide_rb) {
                    rssActionBarFeature.notifyStyle("rss_show_action_bar", false);
                }
                break;
            case 9:
                RssPreviewFeature rssPreviewFeature = (RssPreviewFeature) feature;
                // Same membership check as kind 7: a non-member's choice is dropped, and onInit
                // receives the current style.
                if (RaccoonComm.validVip(AccountHelper.getAccount(rssPreviewFeature.getContext()))) {
                    if (checkedId == R.id.default_rb) {
                        // rss_preview_mode is true for the default button and false for the inner
                        // button.
                        rssPreviewFeature.notifyStyle("rss_preview_mode", true);
                    } else if (checkedId == R.id.inner_rb) {
                        rssPreviewFeature.notifyStyle("rss_preview_mode", false);
                    }
                } else {
                    rssPreviewFeature.onInit(rssPreviewFeature.getStyle());
                }
                break;
            case 10:
                NewImageScaleFeature imageScaleFeature = (NewImageScaleFeature) feature;
                if (checkedId == R.id.fit_center_rb) {
                    // Stores the ScaleType ordinal as an int, so the saved value depends on the
                    // order in which the enum constants are declared.
                    imageScaleFeature.notifyStyle("picture_scale", ImageView.ScaleType.FIT_CENTER.ordinal());
                } else if (checkedId == R.id.center_crop_rb) {
                    imageScaleFeature.notifyStyle("picture_scale", ImageView.ScaleType.CENTER_CROP.ordinal());
                }
                break;
            case 11:
                // 选中项在数组中的序号（从 1 起），未匹配时为 3
                int indexToShow1 = 3;
                int position1 = 0;
                GridQuickRowNumFeature gridQuickRowNumFeature = (GridQuickRowNumFeature) feature;
                // Same lookup as kind 6, run over this feature's own rowNums, with the same
                // fallback of 3 and the same quick_row key.
                for (int num : gridQuickRowNumFeature.rowNums) {
                    position1++;
                    if (checkedId == num) {
                        indexToShow1 = position1;
                        break;
                    }
                }
                gridQuickRowNumFeature.notifyStyle("quick_row", indexToShow1);
                break;
            case 12:
                AuthorGravityFeature authorGravityFeature = (AuthorGravityFeature) feature;
                // author_gravity holds a Gravity constant, as text_gravity does in kind 4.
                if (checkedId == R.id.left) {
                    authorGravityFeature.notifyStyle("author_gravity", Gravity.LEFT);
                } else if (checkedId == R.id.center) {
                    authorGravityFeature.notifyStyle("author_gravity", Gravity.CENTER);
                } else if (checkedId == R.id.right) {
                    authorGravityFeature.notifyStyle("author_gravity", Gravity.RIGHT);
                }
                break;
            case 13:
                LyricsActionFeature lyricsActionFeature = (LyricsActionFeature) feature;
                if (checkedId == R.id.refresh) {
                    // lyrics_action is 0 for the refresh button and 1 for the manager button.
                    lyricsActionFeature.notifyStyle("lyrics_action", 0);
                } else if (checkedId == R.id.manager) {
                    lyricsActionFeature.notifyStyle("lyrics_action", 1);
                }
                break;
            case 14:
                // StardewvalleyShowGiftFeature.handleChecked does the id mapping for this kind.
                StardewvalleyShowGiftFeature.handleChecked((StardewvalleyShowGiftFeature) feature, checkedId);
                break;
            case 15:
                ListTimeSortFeature listTimeSortFeature = (ListTimeSortFeature) feature;
                // sort_field takes the string count or create_time.
                if (checkedId == R.id.count) {
                    listTimeSortFeature.notifyStyle("sort_field", "count");
                } else if (checkedId == R.id.create_time) {
                    listTimeSortFeature.notifyStyle("sort_field", "create_time");
                }
                break;
            case 16:
                // Unlike the other delegates, this one receives the RadioGroup as well as the id.
                TargetDateFeature.handleChecked((TargetDateFeature) feature, group, checkedId);
                break;
            case 17:
                AppUsageLayoutSizeFeature appUsageLayoutSizeFeature = (AppUsageLayoutSizeFeature) feature;
                // layout_size is 0 for the normal button and 1 for the small button.
                if (checkedId == R.id.size_normal) {
                    appUsageLayoutSizeFeature.notifyStyle("layout_size", 0);
                } else if (checkedId == R.id.size_small) {
                    appUsageLayoutSizeFeature.notifyStyle("layout_size", 1);
                }
                break;
            case 18:
                UsageStatsTypeFeature usageStatsTypeFeature = (UsageStatsTypeFeature) feature;
                // stats_single_app is true for the one-app button and false for the all-apps
                // button.
                if (checkedId == R.id.btn_one_app) {
                    usageStatsTypeFeature.notifyStyle("stats_single_app", true);
                } else if (checkedId == R.id.btn_all_app) {
                    usageStatsTypeFeature.notifyStyle("stats_single_app", false);
                }
                break;
            default:
                // Catches every kind outside 0 to 18, negative values included, and treats it as a
                // ShowSecondFeature.
                ShowSecondFeature.handleChecked((ShowSecondFeature) feature, checkedId);
        }
    }
}
