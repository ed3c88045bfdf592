/*
 * Hosts three tabs, each of which swaps a new child fragment into the resource_content container:
 * an FAQ page, the contact form and a privacy policy page. The FAQ tab is shown when the view is
 * created. refreshFaqContent reloads the FAQ list only while that page is current.
 */
package com.jalnenor.highflyer.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import core.app.shared.helpers.CheckboxGroup;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.fragments.resources.FAQFragment;
import com.jalnenor.highflyer.fragments.resources.PrivacyPolicyFragment;
import com.jalnenor.highflyer.utils.AppUtils;
import com.jalnenor.highflyer.utils.SeparatedCheckbox;

import java.util.Objects;

public class ResourcesFragment extends BaseFragment implements CheckboxGroup.OnCheckedChangeListener {

    @BindView(R.id.check_faq) SeparatedCheckbox check_faq;
    @BindView(R.id.check_contact_us) SeparatedCheckbox check_contact_us;

    @BindView(R.id.check_resources) SeparatedCheckbox check_resources;
    @BindView(R.id.img_separator_0) ImageView img_separator_0;
    @BindView(R.id.img_separator_1) ImageView img_separator_1;

    CheckboxGroup checkGroup = new CheckboxGroup();
    /**
     * The child fragment last placed in the container; refreshFaqContent checks its type.
     */
    Fragment currentFragment;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_resources, container, false);
        ButterKnife.bind(this, rootView);

        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        AppUtils.setupToolbar((AppCompatActivity) activity, (t, v, i, tv) -> tv.setText(R.string.resources));

        // This fragment adds no menu items of its own.
        setHasOptionsMenu(false);

        this.check_faq.setSeparators(null, img_separator_0);
        check_contact_us.setSeparators(img_separator_0, img_separator_1);
        check_resources.setSeparators(img_separator_1, null);
        checkGroup.register(this, this.check_faq, check_contact_us, check_resources);

        // Called directly so the FAQ page is placed in the container as soon as the view exists.
        onCheckedChange(this.check_faq, check_faq.getId());
        return rootView;
    }

    /**
     * Every tab change builds a new instance, so the state of the previous page, such as unsent
     * text in the contact form, is lost when the transaction replaces it.
     */
    @Override public void onCheckedChange(SeparatedCheckbox checkbox, int checkId) {
        switch (checkId) {
            case R.id.check_faq:
                currentFragment = new FAQFragment();
                break;
            case R.id.check_contact_us:
                currentFragment = new ContactUsFragment();
                break;
            case R.id.check_resources:
                currentFragment = new PrivacyPolicyFragment();
                break;
        }
        // The child fragment manager keeps these pages inside this fragment, so they are removed
        // along with it.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.resource_content, currentFragment);
        transaction.commit();
    }

    /**
     * Does nothing unless the FAQ page is the current child, so a reload while another tab is open
     * is ignored.
     */
    public void refreshFaqContent() {
        if (currentFragment instanceof FAQFragment) {
            ((FAQFragment) currentFragment).loadFaqs();
        }
    }
}
