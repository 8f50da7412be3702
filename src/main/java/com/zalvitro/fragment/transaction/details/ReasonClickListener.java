/*
 * Callback a reason row uses to report a tap with position and model.
 */
package com.zalvitro.fragment.transaction.details;

import android.view.View;

public interface ReasonClickListener {
    void onClick(View v, int position, ReasonModel model, String action);

}
