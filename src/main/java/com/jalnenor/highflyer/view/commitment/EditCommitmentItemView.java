/*
 * Shows one brand's editable commitment row and turns its two editable fields into streams of
 * numbers. init inflates the layout and disables the per-crop incentive field, so only units and
 * incentive per unit can be typed. The setters fill the fields and return this so calls can be
 * chained. priceChanges and discountChanges each wrap one field through changes, which parses the
 * text after every edit; discountChanges also caps the value when maxDiscount is above 0.
 */
package com.jalnenor.highflyer.view.commitment;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.ui.binding.ItemEditCommitmentsBinding;

import rx.Observable;

/**
 * One brand's editable commitment: the units (price) and the incentive per unit (discount), with
 * the acres and the total incentive they give.
 */
public class EditCommitmentItemView extends FrameLayout {

    private ItemEditCommitmentsBinding binding;
    /**
     * Starts at 0, so discounts are passed through uncapped until setMaxDiscount sets a positive
     * cap.
     */
    private float maxDiscount;

    public EditCommitmentItemView(Context context) {
        super(context);
        init();
    }

    public EditCommitmentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        binding = ItemEditCommitmentsBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // The per-crop incentive is only shown, never typed; setAmountText is the one way it gets
        // its text.
        binding.edtIncentivePerCrop.setEnabled(false);
    }

    /**
     * The numbers typed into a field, read without "$" and thousands separators; empty reads as 0.
     */
    private static Observable<Float> changes(EditText field) {
        // Each subscription adds its own TextWatcher to the field, so two subscribers each get
        // every value. Nothing is emitted until the text changes after subscribing, and the stream
        // never completes.
        return Observable.create(subscriber -> field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removes dollar signs, commas and whitespace before parsing, so "$1,250" becomes
                // "1250" and emits 1250f.
                String text = s.toString().replaceAll("[$,\\s]", "");
                try {
                    subscriber.onNext(text.isEmpty() ? 0f : Float.parseFloat(text));
                } catch (NumberFormatException e) {
                    subscriber.onNext(0f);
                }
            }
        }));
    }

    public EditCommitmentItemView setBrandName(String name) {
        binding.txtBrandName.setText(name);
        return this;
    }

    public EditCommitmentItemView setPriceText(String units) {
        binding.edtUnits.setText(units);
        return this;
    }

    public EditCommitmentItemView setDiscountText(String incentivePerUnit) {
        binding.edtIncentivePerUnit.setText(incentivePerUnit);
        return this;
    }

    public EditCommitmentItemView setEditable(boolean editable) {
        binding.edtUnits.setEnabled(editable);
        binding.edtIncentivePerUnit.setEnabled(editable);
        return this;
    }

    /**
     * Discounts above max are reported as max; 0 leaves them uncapped.
     */
    public EditCommitmentItemView setMaxDiscount(float max) {
        maxDiscount = max;
        return this;
    }

    public EditCommitmentItemView setAcresText(String acres) {
        binding.txtTotalAcres.setText(acres);
        return this;
    }

    public EditCommitmentItemView setAmountText(String amount) {
        binding.edtIncentivePerCrop.setText(amount);
        return this;
    }

    public Observable<Float> priceChanges() {
        return changes(binding.edtUnits);
    }

    public Observable<Float> discountChanges() {
        // The cap is applied after parsing. With maxDiscount 12, typing "$15" emits 12 and "$5"
        // emits 5; with maxDiscount 0 the value 15 passes unchanged.
        return changes(binding.edtIncentivePerUnit).map(d -> maxDiscount > 0 ? Math.min(d, maxDiscount) : d);
    }
}
