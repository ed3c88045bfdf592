/*
 * Resources screen with three tabs, Contact Us, FAQ and Resources, each shown as a child fragment
 * in resource_content. Picking a tab builds a new child fragment and replaces the previous one, so
 * a tab's state is not kept after switching away. Contact Us is shown first.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.ui.binding.ResourcesBinding;
import resources.FaqFragment;
import resources.ResourceListFragment;
import sync.CheckboxGroup;
import app.ui.UiHelper;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.utils.SeparatedCheckbox;

public class ResourcesFragment extends BaseFragment implements CheckboxGroup.OnSelectionListener {
    private ResourcesBinding binding;
    CheckboxGroup group = new CheckboxGroup();

    Fragment currentFragment;

    private static void setTitleResources(ActionBar actionBar, TextView left, TextView right, TextView title) {
        title.setText(R.string.resources);
    }

    /**
     * Only an FAQ child is refreshed; for the other tabs this does nothing.
     */
    public void showSelectedFragment() {
        if (currentFragment instanceof FaqFragment) {
            ((FaqFragment) currentFragment).refresh();
        }
    }

    @Override
    public void onSelectionChanged(SeparatedCheckbox selectedCheck, int selectedId) {
        // An unknown id leaves currentFragment unchanged and commits the replace again with that
        // same fragment.
        if (selectedId == R.id.check_faq) {
            currentFragment = new FaqFragment();
        } else if (selectedId == R.id.check_contact_us) {
            currentFragment = new ContactUsFragment();
        } else if (selectedId == R.id.check_resources) {
            currentFragment = new ResourceListFragment();
        }

        getChildFragmentManager().beginTransaction().replace(R.id.resource_content, currentFragment)
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        binding = ResourcesBinding.inflate(inflater, container, false);

        RelativeLayout layout = binding.getRoot();

        UiHelper.setupActionBar((AppCompatActivity) requireActivity(), ResourcesFragment::setTitleResources);
        // This screen adds no options menu items.
        setHasOptionsMenu(false);

        // Order is Contact Us, FAQ, Resources. Each box gets the separators on either side of it,
        // with null at the ends.
        binding.checkContactUs.setSeparatorViews(null, binding.imgSeparator0);
        binding.checkFaq.setSeparatorViews(binding.imgSeparator0, binding.imgSeparator1);
        binding.checkResources.setSeparatorViews(binding.imgSeparator1, null);

        group.setup(this, binding.checkContactUs, binding.checkFaq, binding.checkResources);

        // Called directly so the first tab's child fragment is committed when the view is built.
        onSelectionChanged(binding.checkContactUs, binding.checkContactUs.getId());

        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
