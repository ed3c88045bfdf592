/*
 * Displays one tactic's title and, for actionable tactics only, its enroll label. The setters
 * return this so they can be chained.
 */
package items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding.TacticsItemBinding;

/**
 * One tactic; an actionable one shows its enroll action.
 */
public class TacticItemView extends FrameLayout {

    private final TacticsItemBinding binding;

    public TacticItemView(Context context) {
        super(context);
        binding = TacticsItemBinding.inflate(LayoutInflater.from(context), this, true);
        // A new row starts with the enroll label hidden; it appears only after
        // setActionable(true).
        setActionable(false);
    }

    public TacticItemView setTitle(String title) {
        binding.txtTacticName.setText(title);
        return this;
    }

    public TacticItemView setActionable(boolean actionable) {
        binding.txtTacticEnroll.setVisibility(actionable ? View.VISIBLE : View.GONE);
        return this;
    }
}
