/*
 * Builds the resources page from its binding. Tapping the privacy-policy text opens the policy
 * document in a custom tab, and the version line shows what UiHelper.getVersionInfo returns. No
 * state is kept between calls.
 */
package resources;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.screens.BaseFragment;
import app.ui.UiHelper;
import app.ui.binding.PrivacyPolicyBinding;

/**
 * The resources page: the privacy-policy link and the app version.
 */
public class ResourceListFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PrivacyPolicyBinding binding = PrivacyPolicyBinding.inflate(inflater, container, false);
        binding.privacyPolicyText.setOnClickListener(v ->
                UiHelper.openCustomTab(getContext(), "https://rewards-portal.example/documents/privacy_shield.pdf"));
        binding.versionText.setText(UiHelper.getVersionInfo(getContext()));
        return binding.getRoot();
    }
}
