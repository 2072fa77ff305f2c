/*
 * Hosts the PreferenceSoundsF settings fragment on a screen with an up arrow and a locale-adjusted
 * base context. Start opens it with a slide transition, and both finish and onBackPressed play the
 * reverse pair so that leaving mirrors entering.
 */
package taltelin.myogafat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import taltelin.myogafat.classes.LocaleHelper;

public class PreferenceSounds extends AppCompatActivity {

    PreferenceFragment prefsFragment;

    public static void Start(Activity context) {
        Intent i = new Intent(context, PreferenceSounds.class);
        context.startActivity(i);
        context.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
    }

    Activity activity;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the context here, before onCreate, makes resources resolve through whatever
        // context LocaleHelper.onAttach returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preference_sounds);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.prefSoundsT);

        activity = this;
        prefsFragment = new PreferenceSoundsF();
        // The framework getFragmentManager is needed because PreferenceFragment is a framework
        // fragment, not a support one.
        getFragmentManager().beginTransaction().replace(R.id.psParent, prefsFragment).commit();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // Goes through the overridden finish, so the up arrow gets the same exit animation
                // as back.
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating anything shows an options menu with no items.
        return true;
    }

}
