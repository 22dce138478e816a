/*
 * Stand-in for the support library's AppCompatActivity, which no registry here serves: a plain
 * Activity, which is all that the app's screens use of it.
 */
package android.support.v7.app;

import android.app.Activity;

/**
 * Lacks the real class's support action bar and delegate.
 */
public class AppCompatActivity extends Activity {
}
