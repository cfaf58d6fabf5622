/*
 * launchFragment packs a CyIntent and a fragment class name into an Intent aimed at this activity.
 * onCreate reads the name back, has the FragmentFactory instantiate it, and places the fragment in
 * the content area. The default factory needs the fragment class to have a public no-argument
 * constructor.
 */
package com.jalnezo.comm.widget.sdk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.jalnezo.comm.widget.sdk.utils.CyIntent;

/**
 * The one activity every widget screen runs in: it shows the fragment class it was started for,
 * and the fragment reads its CyIntent from the activity's intent.
 */
public class SDKFunctionActivity extends AppCompatActivity {
    public static final String EXTRA_CY_INTENT = "cy_intent";
    public static final String EXTRA_FRAGMENT = "fragment";

    public static void launchFragment(Context context, CyIntent cyIntent, Class<? extends Fragment> fragmentClass) {
        Intent intent = new Intent(context, SDKFunctionActivity.class)
                .putExtra(EXTRA_CY_INTENT, cyIntent)
                .putExtra(EXTRA_FRAGMENT, fragmentClass.getName());
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the FragmentManager restores the old fragment, so a new one is added
        // only on first creation.
        if (savedInstanceState == null) {
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), getIntent().getStringExtra(EXTRA_FRAGMENT));
            // commitNow attaches the fragment synchronously, so it exists by the time onCreate
            // returns.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        }
    }
}
