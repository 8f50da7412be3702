/*
 * Declares a single callback that receives a clicked Pos and an int.
 */
package com.zalvitro.fragment.bascket.step3;

import com.zalvitro.model.Pos;

public interface PosListener {
    void onClick(Pos mPos, int p);
}
