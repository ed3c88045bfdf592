/*
 * Base for the app's screen fragments. It gives them shared lambdas that show a progress dialog,
 * hide it, or report an error, plus a helper that colors the first character of labels red. The
 * error path shows a fixed message whatever the Throwable is, and it also dismisses the progress
 * dialog so a failed request does not leave the dialog up. Leaving the screen hides the soft
 * keyboard.
 */
package app.screens;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.sync.ApiClient;
import app.ui.ProgressDialogHelper;
import app.ui.UiHelper;

public abstract class BaseFragment extends Fragment {
    protected View rootView;

    public ApiClient.ResultCallback<Throwable> errorHandler = (error) -> {
        showError(error);
    };

    public Runnable showLoading = () -> {
        showProgress();
    };

    public Runnable hideLoading = () -> {
        dismissProgress();
    };

    private void showError(Throwable e) {
        UiHelper.showMessage(getActivity(), "Error", "Unknown error...");
        ProgressDialogHelper.dismiss();
    }

    private void showProgress() {
        ProgressDialogHelper.show(getActivity());
    }

    private static void dismissProgress() {
        ProgressDialogHelper.dismiss();
    }

    /**
     * Each label's text is copied into a new SpannableString with red applied to index 0 to 1. An
     * empty label makes setSpan throw, which is logged and ends the loop, so later labels keep
     * plain text.
     */
    public static void colorFirstCharacter(final TextView... labels) {
        try {
            for (final TextView label : labels) {
                final Spannable spannable = new SpannableString(label.getText().toString());
                spannable.setSpan(
                        new ForegroundColorSpan(Color.RED), 0, 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                label.setText(spannable);
            }
        } catch (final Exception e) {
            Log.e("Tag", "ColorText",e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        UiHelper.hideKeyboard(getActivity());
    }

}
