/*
 * Built through Builder, then showPopWin builds a dialog in code with an optional title, one row
 * of number pickers, a second row when a range is wanted, and the buttons. Each row's pickers are
 * kept in rows, and on confirm they are formatted in order, the dialog is dismissed, and the
 * listener gets one string per row. Both rows start at the date parsed from dateChose, or today.
 */
package com.cyteria.lib_core.view.datepick;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A year/month(/day) picker shown in a Dialog. Confirm reports "yyyy-MM" (or "yyyy-MM-dd" when
 * days show): one value, or a start and an end value when showDateRange(true). Pickers are tagged
 * "year", "month", "day" (the end row "endYear", "endMonth", "endDay"); buttons "confirm", "cancel".
 */
public class MyDatePicker {
    public interface OnDatePickedListener {
        void onDatePickCompleted(String[] dateDesc);
    }

    /**
     * One array of year, month and day per row in display order; the day entry is null when days
     * are hidden.
     */
    private final List<NumberPicker[]> rows = new ArrayList<>();
    private OnDatePickedListener listener;
    private String textConfirm;
    private String textCancel;
    private String textTitle;
    private int minYear = 1900;
    private int maxYear = 2100;
    private boolean showDateRange;
    private boolean notShowDay;
    private String dateChose;
    private Dialog dialog;

    /**
     * Only the Builder creates instances.
     */
    private MyDatePicker() {
    }

    public void showPopWin(Activity activity) {
        // Clearing lets the same picker be shown again without keeping the previous dialog's rows.
        rows.clear();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        if (textTitle != null) {
            TextView title = new TextView(activity);
            title.setText(textTitle);
            title.setTextSize(17);
            title.setGravity(Gravity.CENTER);
            root.addView(title);
        }
        int[] chosen = parse(dateChose);
        root.addView(row(activity, chosen, ""));
        if (showDateRange) {
            // The end row starts at the same date as the start row.
            root.addView(row(activity, chosen, "end"));
        }
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setGravity(Gravity.END);
        Button cancel = button(activity, textCancel, "cancel");
        Button confirm = button(activity, textConfirm, "confirm");
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(buttons);
        cancel.setOnClickListener(v -> dismissPopWin());
        confirm.setOnClickListener(v -> {
            // The strings are read before dismissing, while the pickers still hold their values.
            String[] desc = new String[rows.size()];
            for (int i = 0; i < desc.length; i++) {
                desc[i] = format(rows.get(i));
            }
            dismissPopWin();
            if (listener != null) {
                listener.onDatePickCompleted(desc);
            }
        });
        dialog = new Dialog(activity);
        dialog.setContentView(root);
        dialog.show();
    }

    private void dismissPopWin() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private Button button(Context context, String text, String tag) {
        Button b = new Button(context);
        b.setText(text);
        b.setTag(tag);
        return b;
    }

    private LinearLayout row(Context context, int[] chosen, String prefix) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        // Tags carry the end prefix only for the second row.
        NumberPicker year = picker(context, row, prefix.isEmpty() ? "year" : "endYear",
                minYear, maxYear, chosen[0]);
        NumberPicker month = picker(context, row, prefix.isEmpty() ? "month" : "endMonth", 1, 12, chosen[1]);
        NumberPicker day = null;
        if (!notShowDay) {
            NumberPicker d = picker(context, row, prefix.isEmpty() ? "day" : "endDay", 1,
                    daysOf(year.getValue(), month.getValue()), chosen[2]);
            // When the year or month changes, the day maximum is updated; NumberPicker lowers a
            // larger value to the new maximum, so 31 January becomes 28 February 2023.
            NumberPicker.OnValueChangeListener fix = (p, o, n) ->
                    d.setMaxValue(daysOf(year.getValue(), month.getValue()));
            year.setOnValueChangedListener(fix);
            month.setOnValueChangedListener(fix);
            day = d;
        }
        rows.add(new NumberPicker[]{year, month, day});
        return row;
    }

    private NumberPicker picker(Context context, LinearLayout row, String tag, int min, int max, int value) {
        NumberPicker p = new NumberPicker(context);
        p.setTag(tag);
        p.setMinValue(min);
        p.setMaxValue(max);
        // Clamps the initial value into range; a chosen year 1850 with minYear 1900 starts at
        // 1900.
        p.setValue(Math.max(min, Math.min(max, value)));
        // Blocks focus to the picker's text field, so values change only by scrolling, never by
        // the keyboard.
        p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Zero width with weight 1 gives each picker an equal share of the row.
        row.addView(p, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return p;
    }

    private static String format(NumberPicker[] row) {
        // Locale.US keeps ASCII digits; year 2024, month 3, day 5 gives "2024-03-05".
        String ym = String.format(Locale.US, "%04d-%02d", row[0].getValue(), row[1].getValue());
        return row[2] == null ? ym : ym + String.format(Locale.US, "-%02d", row[2].getValue());
    }

    private static int daysOf(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Calendar months are zero-based, so month is shifted; clear and day 1 make the maximum
        // belong to that month, so 2024 and 2 give 29.
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** year, month, day of a "yyyy-MM[-dd]" text; today for what is missing or unreadable. */
    private static int[] parse(String date) {
        Calendar c = Calendar.getInstance();
        int[] v = {c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
        if (date != null) {
            String[] parts = date.trim().split("-");
            // Only the first three parts count, and each unreadable part keeps today's value;
            // "2023-7" gives July 2023 with today's day.
            for (int i = 0; i < parts.length && i < 3; i++) {
                try {
                    v[i] = Integer.parseInt(parts[i].trim());
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return v;
    }

    public static class Builder {
        private final MyDatePicker p = new MyDatePicker();

        /**
         * The button texts default to the platform's own OK and Cancel strings.
         */
        public Builder(Context context, OnDatePickedListener listener) {
            p.listener = listener;
            p.textConfirm = context.getString(android.R.string.ok);
            p.textCancel = context.getString(android.R.string.cancel);
        }

        public Builder textConfirm(String text) {
            p.textConfirm = text;
            return this;
        }

        public Builder textCancel(String text) {
            p.textCancel = text;
            return this;
        }

        public Builder textTitle(String text) {
            p.textTitle = text;
            return this;
        }

        public Builder minYear(int year) {
            p.minYear = year;
            return this;
        }

        public Builder maxYear(int year) {
            p.maxYear = year;
            return this;
        }

        public Builder showDateRange(boolean show) {
            p.showDateRange = show;
            return this;
        }

        public Builder notShowDay(boolean hide) {
            p.notShowDay = hide;
            return this;
        }

        public Builder dateChose(String date) {
            p.dateChose = date;
            return this;
        }

        public MyDatePicker build() {
            // Returns the same instance on each call, so later builder calls change an already
            // built picker.
            return p;
        }
    }
}
