/*
 * A CheckBox that shows separator drawables on two optional neighbouring ImageViews when it
 * becomes checked. setSeparatorViews must be called to register the checkbox as its own change
 * listener, which replaces any listener set earlier. Unchecking changes no images, so callers
 * restore the empty drawables with resetSeparators.
 */
package com.jalnenor.highflyer.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.jalnenor.cs.highflyer.R;

@SuppressLint("AppCompatCustomView")
public class SeparatedCheckbox
	extends CheckBox
	implements CompoundButton.OnCheckedChangeListener {
	ImageView leftImage;
	ImageView rightImage;

	public SeparatedCheckbox(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void resetSeparators() {
		if (this.rightImage != null) {
			this.rightImage.setImageDrawable(getContext().getDrawable(R.drawable.separator_empty));
		}
		if (this.leftImage != null) {
			this.leftImage.setImageDrawable(getContext().getDrawable(R.drawable.separator_empty));
		}
	}

	/**
	 * The right view comes first in the parameters; either view may be null, and a null view is
	 * skipped.
	 */
	public SeparatedCheckbox setSeparatorViews(ImageView rightView, ImageView leftView) {
		this.rightImage = rightView;
		this.leftImage = leftView;
		setOnCheckedChangeListener(this);
		return this;
	}

	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		if (isChecked) {
			if (this.rightImage != null) {
				this.rightImage.setImageDrawable(getContext().getDrawable(R.drawable.separator_right));
			}
			if (this.leftImage != null) {
				this.leftImage.setImageDrawable(getContext().getDrawable(R.drawable.separator_left));
			}
		}
	}
}
