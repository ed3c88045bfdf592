/*
 * Holds the two children of the commitments tactics layout, the llTactics LinearLayout and a
 * header label, under a FrameLayout root. bind looks up llTactics and then the header, and throws
 * a NullPointerException naming whichever id is missing first. inflate creates
 * view_commitments_tactics and passes its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.jalnenor.cs.highflyer.R;

public final class ViewCommitmentsTacticsBinding {

    private final FrameLayout rootView;

    public final LinearLayout llTactics;

    public final AppCompatTextView txtHeader;

    private ViewCommitmentsTacticsBinding(FrameLayout rootView,
        LinearLayout llTactics,
        AppCompatTextView txtHeader) {
        this.rootView = rootView;
        this.llTactics = llTactics;
        this.txtHeader = txtHeader;
    }

    public static ViewCommitmentsTacticsBinding bind(View view) {
        int i = R.id.ll_tactics;
        LinearLayout llTactics = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (llTactics != null) {
            i = R.id.txt_header;
            AppCompatTextView txtHeader = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (txtHeader != null) {
                return new ViewCommitmentsTacticsBinding((FrameLayout) view, llTactics, txtHeader);
            }
        }
        // If ll_tactics is missing, i is still R.id.ll_tactics and txt_header is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewCommitmentsTacticsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The root is added to viewGroup only when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.view_commitments_tactics, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

}
