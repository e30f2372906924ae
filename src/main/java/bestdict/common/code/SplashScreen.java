// Stand-in: get_share only starts it.
package bestdict.common.code;

import android.app.Activity;

public class SplashScreen extends Activity {
}
