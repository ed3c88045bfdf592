/*
 * Grower search form hosted by AddGrowerActivity. It reads name, tech id and city, requires at
 * least one of them, checks the name's format, and passes the trimmed values to the activity's
 * searchGrowers. The context stored in onAttach is cast to AddGrowerActivity, so the host must be
 * that activity.
 */
package app.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.activities.grower.AddGrowerActivity;

import app.sync.PatternValidator;

public class SearchGrowerFragment extends BaseFragment {

    private EditText nameField;
    private EditText techIdField;
    private EditText cityField;

    private Context context;

    private PatternValidator validator = new PatternValidator();

    private void onSearchClicked(View view) {
        submitSearch();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        nameField = (EditText) view.findViewById(R.id.edt_grower_name);
        techIdField = (EditText) view.findViewById(R.id.edt_tech_id);
        cityField = (EditText) view.findViewById(R.id.edt_grower_city);

        // Tapping the btn_add_grower view starts the search.
        view.findViewById(R.id.btn_add_grower).setOnClickListener(v -> onSearchClicked(v));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_grower,
                container, false);
    }

    public void submitSearch() {
        String name = nameField.getText().toString().trim();
        String techId = techIdField.getText().toString().trim();
        String city = cityField.getText().toString().trim();


        // When all three fields are empty after trimming, the error is shown on the name field.
        if (name.length() <= 0 && techId.length() <= 0 && city.length() <= 0) {
            nameField.setError("Please enter any one of the field");
            nameField.requestFocus();
            return;
        }

        // A name is one to three words of up to 50 letters, digits or dots, separated by single
        // whitespace. "J.R. Smith" passes, while "a b c d" fails on the fourth word. Tech id and
        // city are not checked.
        if (name.length() > 0 && !validator.matches(name, "^([a-zA-Z0-9.]{1,50}\\s?){1,3}$")) {
            nameField.setError("Invalid name");
            nameField.requestFocus();
            return;
        }

        ((AddGrowerActivity) context).searchGrowers(name, techId, city);
    }

}
