/*
 * Starts the app by placing a single MainFragment in the activity's content area.
 */
package cyvolio.gfxtoolpubg.gfxpubg;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MainFragment()).commit();
        }
    }
}
