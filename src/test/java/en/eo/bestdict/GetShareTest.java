/*
 * Robolectric tests send plain-text ACTION_SEND intents to get_share and check what it stores and
 * which activity it opens; each test calls opened, which does the launch and common checks and
 * returns the started intent for further assertions.
 */
package en.eo.bestdict;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import bestdict.common.code.SplashScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GetShareTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private Intent opened(String text, Bundle savedState) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // The manifest must route a text/plain send to get_share, or the test fails before the
        // activity is built.
        assertEquals(get_share.class.getName(), app.getPackageManager().resolveActivity(send, 0).activityInfo.name);
        get_share activity = Robolectric.buildActivity(get_share.class, send).create(savedState).get();
        // Runs work posted to the main looper within 100 ms, so finishing and the next start can
        // be checked.
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashScreen.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void sharedWordIsStoredThenSplashScreenOpens() {
        Intent next = opened("word", null);
        assertEquals("word", app.getSharedPreferences("MainActivity", 0).getString("Lookup_word", null));
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
    }

    @Test
    public void emptyOrRecreatedStoresNothing() {
        opened("", null);
        // A non-null Bundle mimics recreation from saved state; like empty text, it must still
        // open SplashScreen but write no Lookup_word.
        opened("word", new Bundle());
        assertFalse(app.getSharedPreferences("MainActivity", 0).contains("Lookup_word"));
    }
}
