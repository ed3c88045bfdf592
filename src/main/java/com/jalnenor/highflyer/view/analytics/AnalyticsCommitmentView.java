/*
 * Shows completed against total commitments as a donut chart with a percentage in the centre, a
 * "done/total" caption and an optional updated date. setCommitments fills the chart, caption and
 * colors, and wires the details area to open the totals screen. setUpdatedDate sets the date line
 * on its own. Both setters return the view so calls can be chained.
 */
package com.jalnenor.highflyer.view.analytics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.activities.main.AnalyticsTotalActivity;

import app.ui.binding.ViewCommitmentAnalyticsBinding;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class AnalyticsCommitmentView
	extends LinearLayoutCompat {
	private ViewCommitmentAnalyticsBinding binding;

	public AnalyticsCommitmentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initBinding();
	}

	/**
	 * Uses a fixed GMT-6 offset labelled " CST"; any formatting exception yields an empty string.
	 */
	private static String formatDate(Date date) {
		try {
			DateFormat format = new SimpleDateFormat("MMMM d, yyyy HH:mm", Locale.ENGLISH);
			format.setTimeZone(TimeZone.getTimeZone("GMT-6"));
			return format.format(date) + " CST";
		} catch (Exception e) {
			return "";
		}
	}

	private void initBinding() {
		binding = ViewCommitmentAnalyticsBinding.inflate(LayoutInflater.from(getContext()), this, true);
	}

	private void openTotals(View view) {
		AnalyticsTotalActivity.start(getContext());
	}

	private void setupPieChart(float done, float total, int colorId, String text) {
		// Shrink the center text as it gets longer.
		int textSize = 60 - Math.max(0, text.length() - 3) * 4;
		List<SliceValue> slices = new ArrayList<>();
		float remaining = 0.0F;
		if (done == 0.0F && total == 0.0F) {
			// Nothing to show: draw a full background ring.
			remaining = 1.0F;
		} else {
			// For example, done 3 and total 10 give slices of 7 and 3. If done exceeds total, the
			// remaining slice is 0 and the ring is all done color.
			float difference = total - done;
			if (!(difference < 0.0F)) {
				remaining = difference;
			}
		}
		slices.add(new SliceValue(remaining, ContextCompat.getColor(getContext(), R.color.colorPrimaryLight)));
		// colorId here is an already resolved color int, not a resource id, and setCommitments
		// passes it that way.
		slices.add(new SliceValue(done, colorId));
		PieChartData chartData = new PieChartData(slices);
		chartData.setHasCenterCircle(true).setCenterText1(text).setCenterText1FontSize(textSize).setCenterText1Color(ContextCompat.getColor(getContext(), R.color.colorPrimary))
				.setCenterText1Typeface(ResourcesCompat.getFont(getContext(), R.font.roboto_thin)).setCenterCircleScale(0.85F);
		binding.chart.setPieChartData(chartData);
		binding.chart.setInteractive(false);
		// A -90 degree rotation turns the ring a quarter turn back, so the slices start from the
		// top.
		binding.chart.setChartRotation(-90, false);
	}

	public AnalyticsCommitmentView setCommitments(long done, long total) {
		binding.txtDesc.setText(done + "/" + total + " Commitments");
		int color = ContextCompat.getColor(getContext(), R.color.colorGreen);
		binding.txtDesc.setTextColor(color);
		binding.txtDetails.setTextColor(color);
		binding.imgArrow.setImageTintList(ColorStateList.valueOf(color));
		// Integer division truncates, so 2 of 3 gives "66%". A zero or negative total divides by
		// 1, giving "0%" for 0 of 0 and "500%" for 5 of 0.
		setupPieChart(done, total, color, (100L * done / (total <= 0L ? 1L : total)) + "%");
		// openTotals ignores the clicked view and opens the totals activity.
		binding.detailsTotal.setOnClickListener(this::openTotals);
		return this;
	}

	public AnalyticsCommitmentView setUpdatedDate(Date date) {
		if (date != null) {
			binding.txtDate.setText("Updated: " + formatDate(date));
		} else {
			// A null date clears the text instead of showing "Updated: ".
			binding.txtDate.setText("");
		}
		return this;
	}
}
