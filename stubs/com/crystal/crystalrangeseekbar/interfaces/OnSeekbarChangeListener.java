/*
 * Stand-in for CrystalRangeSeekbar's OnSeekbarChangeListener (com.crystal.crystalrangeseekbar, not served).
 */
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnSeekbarChangeListener {
    void valueChanged(Number value);
}
