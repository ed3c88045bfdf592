/*
 * Base class for form fragments. The default validate never invokes its callback, so subclasses
 * override it.
 */
package app.auth;

import app.screens.BaseFragment;

public abstract class ValidatingFragment extends BaseFragment {
    public interface ResultCallback {
        void onResult(boolean result, Object credentials);
    }

    public void validate(ResultCallback callback) {
    }
}
