package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalInputFilter implements InputFilter {

    private int maxIntegerDigits;
    private int maxDecimalDigits;

    public DecimalInputFilter(int maxIntegerDigits, int maxDecimalDigits) {
        this.maxIntegerDigits = maxIntegerDigits;
        this.maxDecimalDigits = maxDecimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence srcRaw, int srcStart, int srcEnd, Spanned destRaw, int destStart, int destEnd) {
        String src = srcRaw.toString();
        String dest = destRaw.toString();
        // Builds the text as it would read after the edit, so the limits are checked against the
        // whole result.
        String str = dest.substring(0, destStart) + src.substring(srcStart, srcEnd) + dest.substring(destEnd);

        str = str.replaceAll("[^\\d.]", "");

        // A lone dot is turned into "0.": a 0 goes in front of the edit, whether the dot is typed
        // or left behind when the digit before it is deleted.
        if (str.equals(".")) return "0" + src.substring(srcStart, srcEnd);

        try {
            // Rejects text with more than one dot, because parsing throws.
            Float.parseFloat(str);

            String[] splited = str.split("\\.");
            // With 3 integer and 2 decimal digits, "123.45" passes but "1234" and "1.234" are
            // rejected. null keeps the edit and "" drops it.
            if (splited[0].length() > maxIntegerDigits) return "";
            if (splited.length >= 2 && splited[1].length() > maxDecimalDigits) return "";

            return null;
        } catch (Exception e) {
            return "";
        }
    }
}
