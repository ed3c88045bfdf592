package base;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.screens.BaseFragment;

/**
 * The activity that the app's screens extend.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public AppCompatActivity getActivity() {
        return this;
    }

    /**
     * Colours each title's first character, as the fragments' titles are coloured.
     */
    protected void setTitleViews(TextView... titles) {
        BaseFragment.colorFirstCharacter(titles);
    }
}
