/*
 * Static helpers, visible only inside this package, that build the padded column, centered text
 * and buttons the module's dialogs share. Sizes scale with screen density, and text and buttons
 * use FontHelper's default typeface.
 */
package ir.draritra.paymentmodule.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.draritra.paymentmodule.Helper.FontHelper;

/**
 * Views the module's dialogs are built of.
 */
class Dialogs {

    static int dp(Context context, int dp) {
        // Multiplies by density and truncates: 16 dp at density 2.75 gives 44 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    static LinearLayout column(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(context, 16);
        column.setPadding(padding, padding, padding, padding);
        // The 280 dp minimum keeps dialogs with short content from shrinking to that content's
        // width.
        column.setMinimumWidth(dp(context, 280));
        return column;
    }

    static TextView text(Context context, CharSequence text) {
        TextView view = new TextView(context);
        view.setTypeface(FontHelper.getDefaultTypeface(context));
        view.setGravity(Gravity.CENTER);
        // setTextSize with no unit is in sp.
        view.setTextSize(16);
        view.setPadding(0, dp(context, 4), 0, dp(context, 4));
        view.setText(text);
        return view;
    }

    static Button button(Context context, CharSequence text) {
        Button button = new Button(context);
        button.setTypeface(FontHelper.getDefaultTypeface(context));
        button.setText(text);
        return button;
    }
}
