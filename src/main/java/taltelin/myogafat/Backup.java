package taltelin.myogafat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import taltelin.myogafat.db.Restorer;

/**
 * Hosts BackupDataFragment: saves the database to the backup folder, and restores it from a backup
 * file the user picks.
 */
public class Backup extends AppCompatActivity {
    private static final int LOAD_BACKUP = 41;

    public static void Start(Activity activity) {
        activity.startActivity(new Intent(activity, Backup.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BackupDataFragment is a framework PreferenceFragment, so the framework fragment manager
        // holds it.
        getFragmentManager().beginTransaction().replace(android.R.id.content, new BackupDataFragment()).commit();
    }

    public void sdUpload() {
        Restorer.exportDatabse2(this);
    }

    public void sdLoad() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        startActivityForResult(intent, LOAD_BACKUP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOAD_BACKUP && resultCode == RESULT_OK && data != null && data.getData() != null)
            Restorer.importDatabse2(this, data.getData());
    }
}
