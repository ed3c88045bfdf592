/*
 * Shows a brand's current value against its target as a half-ring gauge with a rotating pointer,
 * plus formatted figures, the brand image and a timestamp. The binding is inflated in the
 * constructor, and each setter rebuilds the chart and updates every field. setBrandData formats
 * the figures as dollars with green before red, and setPlainBrandData formats plain numbers with
 * the colors swapped.
 */
package com.jalnenor.highflyer.view.analytics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.jalnenor.cs.highflyer.R;

import app.ui.binding.ViewBrandAnalyticsBinding;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;

import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class AnalyticsByBrandView
	extends FrameLayout {
	private ViewBrandAnalyticsBinding binding;

	public AnalyticsByBrandView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initBinding();
	}

	/**
	 * Uses a fixed GMT-6 offset all year and labels it " CST"; any exception while formatting
	 * yields an empty string.
	 */
	private static String formatDate(Date date) {
		try {
			DateFormat format = new SimpleDateFormat("MMMM d, yyyy HH:mm", Locale.ENGLISH);
			TimeZone timeZone = TimeZone.getTimeZone("GMT-6");
			format.setTimeZone(timeZone);
			return format.format(date) + " CST";
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Keeps up to two decimals, rounding half up, with grouping in threes. For example, 1234.567
	 * becomes "$1,234.57" under an English default locale.
	 */
	private String formatDollars(float amount) {
		DecimalFormat format = new DecimalFormat("0.##");
		format.setRoundingMode(RoundingMode.HALF_UP);
		format.setGroupingSize(3);
		format.setGroupingUsed(true);
		return "$" + format.format(amount);
	}

	// Maps current against twice the target onto a 0..180 degree pointer angle.
	private float computeRotation(float current, float target) {
		// For example, current 500 and target 1000 give 500 / 2000 * 180 = 45 degrees. Current
		// equal to target gives 90, and twice the target or more clamps to 180. A positive current
		// with a zero or negative target gives 180.
		if (current <= 0.0F) {
			return 0.0F;
		}
		if (target <= 0.0F) {
			return 180.0F;
		}
		float rotation = current / (target * 2.0F) * 180.0F;
		if (rotation < 0.0F) {
			return 0.0F;
		}
		if (rotation > 180.0F) {
			return 180.0F;
		}
		return rotation;
	}

	private String formatNumber(float value) {
		DecimalFormat format = new DecimalFormat("0.##");
		format.setRoundingMode(RoundingMode.HALF_UP);
		format.setGroupingSize(3);
		format.setGroupingUsed(true);
		return format.format(value);
	}

	private void initBinding() {
		binding = ViewBrandAnalyticsBinding.inflate(LayoutInflater.from(getContext()), this, true);
	}

	/**
	 * The slices total 100. The transparent half hides one side, and the two colored quarters form
	 * the visible half-ring, split where the pointer sits at 90 degrees when current equals
	 * target.
	 */
	private void setupPieChart(int colorId1, int colorId2) {
		List<SliceValue> slices = new ArrayList<>();
		slices.add(new SliceValue(50.0F, ContextCompat.getColor(getContext(), R.color.colorTransparent)));
		slices.add(new SliceValue(25.0F, ContextCompat.getColor(getContext(), colorId1)));
		slices.add(new SliceValue(25.0F, ContextCompat.getColor(getContext(), colorId2)));
		PieChartData chartData = new PieChartData(slices);
		chartData.setHasCenterCircle(true).setCenterCircleScale(0.8F);
		binding.chart.setPieChartData(chartData);
		binding.chart.setInteractive(false);
		binding.chart.setCircleFillRatio(1.0F);
		binding.chart.setChartRotation(0, false);
	}

	private void rotatePointer(float current, float target) {
		binding.handle.setRotation(computeRotation(current, target));
	}

	public AnalyticsByBrandView setBrandData(float current, float target, Drawable brandDrawable, Date date) {
		setupPieChart(R.color.colorGreen, R.color.colorRed);
		rotatePointer(current, target);
		binding.txtTarget.setText(formatDollars(target));
		binding.txtCurrent.setText(formatDollars(current));
		binding.txtDate.setText(formatDate(date));
		binding.imgBrand.setImageDrawable(brandDrawable);
		return this;
	}

	public AnalyticsByBrandView setPlainBrandData(float current, float target, Drawable brandDrawable, Date date) {
		setupPieChart(R.color.colorRed, R.color.colorGreen);
		rotatePointer(current, target);
		binding.txtTarget.setText(formatNumber(target));
		binding.txtCurrent.setText(formatNumber(current));
		binding.txtDate.setText(formatDate(date));
		binding.imgBrand.setImageDrawable(brandDrawable);
		return this;
	}
}
