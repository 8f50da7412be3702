/*
 * Callback through which PosAdapter reports the Pos row the user checked.
 */
package com.zalvitro.refactor.basket.step_2.pos_list;

import com.zalvitro.model.Pos;

public interface PosSelectable {
    void onPosSelected(Pos pos);
}
