/*
 * Hosts one of two photo views in R.id.pgMainView and lets the user switch between them from the
 * action bar. The boolean "getPgMode" in the "myprefs" preferences picks the view: true shows
 * PhotoGalleryList, while false (the default) shows PhotoGalleryCompare. load reads that flag and
 * calls loadAll or loadTwo. Each of these removes the other fragment if it is held, then replaces
 * the container with a new instance. The menu icon always shows the mode the user would switch to.
 */
package taltelin.myogafat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import taltelin.myogafat.classes.LocaleHelper;

public class PhotoGallery extends AppCompatActivity {


    public static void Start(Activity activity){
        Intent intent = new Intent(activity, PhotoGallery.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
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
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_gallery);
        setTitle(R.string.photoGalleryLabel);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Runs on every creation, so the stored mode is restored after the activity is recreated.
        load();
    }

    void load(){
        if(isPgAll()){
            loadAll();
        }else loadTwo();
    }

    /**
     * At most one of these is non-null after a load, because each loader clears the other one.
     */
    PhotoGalleryList list = null;
    PhotoGalleryCompare compare = null;
    void loadTwo(){
        if(list != null) {
            // Removes the old fragment explicitly before the replace, then drops the reference so
            // that a later loadAll does not remove it again.
            getSupportFragmentManager().beginTransaction().remove(list).commit();
            list = null;
        }
        compare = PhotoGalleryCompare.init();
        getSupportFragmentManager().beginTransaction().replace(R.id.pgMainView, compare).commit();
    }

    void loadAll(){
        if(compare != null) {
            getSupportFragmentManager().beginTransaction().remove(compare).commit();
            compare = null;
        }
        list = PhotoGalleryList.init();
        getSupportFragmentManager().beginTransaction().replace(R.id.pgMainView, list).commit();
    }

    private boolean isPgAll(){
        return getSharedPreferences("myprefs", MODE_PRIVATE).getBoolean("getPgMode", false);
    }
    private void switshPgMode(){
        // Flips the stored flag; apply writes it in the background, but the in-memory value is
        // already updated, so the isPgAll call right after it reads the new mode.
        getSharedPreferences("myprefs", MODE_PRIVATE).edit().putBoolean("getPgMode", !isPgAll()).apply();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pa, menu);
        // When the mode is "all", the icon shows pa_menu_two, offering the compare view; otherwise
        // it shows pa_menu_all.
        menu.findItem(R.id.menu_pa_style).setIcon(isPgAll() ? R.drawable.pa_menu_two : R.drawable.pa_menu_all);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.menu_pa_style:
                switshPgMode();
                // Order matters: the flag is flipped first, so the icon and load both see the new
                // mode.
                item.setIcon(isPgAll() ? R.drawable.pa_menu_two : R.drawable.pa_menu_all);
                load();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
