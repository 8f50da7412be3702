/*
 * Declares an empty public class with no fields or methods.
 */
package com.zalvitro.refactor.basket.step_1;

public class ScheduleListDialog {
}
