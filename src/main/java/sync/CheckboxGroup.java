package sync;

import com.jalnenor.highflyer.utils.SeparatedCheckbox;

/**
 * Checkboxes of which one is checked at a time, like radio buttons. The first one starts checked;
 * each change of selection is reported to the listener.
 */
public class CheckboxGroup {

    public interface OnSelectionListener {
        void onSelectionChanged(SeparatedCheckbox selectedCheck, int selectedId);
    }

    private OnSelectionListener listener;
    private SeparatedCheckbox[] checkboxes = new SeparatedCheckbox[0];

    public CheckboxGroup() {
    }

    /**
     * Clicks select; each box keeps its own checked-change listener, which paints its separators.
     */
    public void setup(OnSelectionListener listener, SeparatedCheckbox... checkboxes) {
        this.listener = listener;
        this.checkboxes = checkboxes;
        for (SeparatedCheckbox checkbox : checkboxes) {
            checkbox.setOnClickListener(v -> select(v.getId()));
        }
        if (checkboxes.length > 0) {
            check(checkboxes[0]);
        }
    }

    public void select(int id) {
        for (SeparatedCheckbox checkbox : checkboxes) {
            if (checkbox.getId() == id) {
                check(checkbox);
                listener.onSelectionChanged(checkbox, id);
                return;
            }
        }
    }

    private void check(SeparatedCheckbox selected) {
        for (SeparatedCheckbox checkbox : checkboxes) {
            if (checkbox != selected) {
                checkbox.setChecked(false);
                checkbox.resetSeparators();
            }
        }
        if (selected.isChecked()) {
            selected.onCheckedChanged(selected, true);
        } else {
            selected.setChecked(true);
        }
    }
}
