/*
 * Reports a click on a view with its group and adapter positions.
 */
package com.zalvitro.interfaces;

import android.view.View;

public interface OnSecondaryItemClickedListener {

    void onClicked(int groupPosition, View view, int adapterPosition);
}
