package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * What every screen extends: an AppCompat activity, so the screens' AppCompat dialogs and theme
 * work.
 */
public class BaseActivity extends AppCompatActivity {
}
