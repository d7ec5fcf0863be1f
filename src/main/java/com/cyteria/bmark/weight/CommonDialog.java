/*
 * Builds its layout in code as a vertical column of three labelled text lines and a confirm button
 * aligned to the end. Callers set the username, company name and code through the setters, then
 * call refreshView, because the setters do not touch the views. Each line is filled from a string
 * resource with the value or empty text.
 */
package com.cyteria.bmark.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyteria.bmark.R;

/**
 * Shows the user, the company and its company code. The text views are tagged "username",
 * "companyname" and "tenantCode"; refreshView writes the values set before it; the button closes.
 */
public class CommonDialog extends Dialog {
    private final TextView tvUsername;
    private final TextView tvCompanyname;
    private final TextView tvTenantCode;
    private String username;
    private String companyname;
    private String tenantCode;

    public CommonDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Padding is 20dp on three sides and half of that at the bottom, below the button.
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad / 2);
        // The tags let callers find each line with findViewWithTag without resource ids.
        tvUsername = line(root, "username", 18);
        tvCompanyname = line(root, "companyname", 15);
        tvTenantCode = line(root, "tenantCode", 15);
        Button ok = new Button(context);
        ok.setText(R.string.confirm);
        ok.setOnClickListener(v -> dismiss());
        root.addView(ok, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.END));
        setContentView(root);
        // Fills the lines once at construction, so before any setter call the labels show with
        // empty values.
        refreshView();
    }

    private TextView line(LinearLayout root, String tag, int sp) {
        TextView tv = new TextView(getContext());
        tv.setTag(tag);
        tv.setTextSize(sp);
        tv.setTextColor(getContext().getColor(R.color.black));
        // The bottom gap uses the same number as the text size but in pixels, so an 18sp line gets
        // 18px below it.
        tv.setPadding(0, 0, 0, sp);
        root.addView(tv);
        return tv;
    }

    /**
     * Only stores the value; call refreshView afterwards to display it.
     */
    public void setUsername(String username) {
        this.username = username;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public void refreshView() {
        tvUsername.setText(getContext().getString(R.string.common_dialog_username, text(username)));
        tvCompanyname.setText(getContext().getString(R.string.common_dialog_company, text(companyname)));
        tvTenantCode.setText(getContext().getString(R.string.common_dialog_code, text(tenantCode)));
    }

    private static String text(String s) {
        // Null becomes empty text so the format string never shows the word "null".
        return s == null ? "" : s;
    }
}
