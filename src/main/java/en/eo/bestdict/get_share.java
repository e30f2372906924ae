/*
 * Receives text shared to the app through an ACTION_SEND intent, saves it under "Lookup_word" in
 * the private "MainActivity" preferences, and after a 100 ms delay opens SplashScreen and finishes
 * itself. The word is passed on only through that preferences entry, not through the launch
 * intent.
 */
package en.eo.bestdict;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import bestdict.common.code.SplashScreen;

public class get_share extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Skipping when savedInstanceState is set keeps a recreated activity from saving the same
        // shared text again.
        if (savedInstanceState == null && intent != null) {
            String action = intent.getAction();
            if (Intent.ACTION_SEND.equals(action)) {
                final String search = intent.getStringExtra(Intent.EXTRA_TEXT);
                if ((search != null) && (search.length() > 0)) {
                    SharedPreferences prefs = getSharedPreferences("MainActivity", MODE_PRIVATE);
                    SharedPreferences.Editor ed = prefs.edit();
                    ed.putString("Lookup_word", search);
                    // commit writes synchronously, so the word is stored before the delayed launch
                    // below runs.
                    ed.commit();
                    Log.d("Look up word saved", search);
                }
            }
        }

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Show start application
                Intent intent = new Intent(get_share.this, SplashScreen.class);
                // REORDER_TO_FRONT brings an existing SplashScreen instance forward instead of
                // stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();
            }
        }, 100);
    }
}
