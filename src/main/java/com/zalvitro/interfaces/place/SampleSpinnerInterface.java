/*
 * Click callback that receives only an int position through onClick.
 */
package com.zalvitro.interfaces.place;

public interface SampleSpinnerInterface {

    void onClick(int position);

}
