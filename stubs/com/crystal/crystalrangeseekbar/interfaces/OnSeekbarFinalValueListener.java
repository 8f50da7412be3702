/*
 * Stand-in for CrystalRangeSeekbar's OnSeekbarFinalValueListener (com.crystal.crystalrangeseekbar, not served).
 */
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnSeekbarFinalValueListener {
    void finalValue(Number value);
}
