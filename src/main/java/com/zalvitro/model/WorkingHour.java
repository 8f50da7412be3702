package com.zalvitro.model;

/**
 * Opening hours of a store on one day.
 */
public class WorkingHour {
}
