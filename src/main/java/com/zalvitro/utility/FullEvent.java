/*
 * Declares a class with no fields or methods, so an instance carries nothing beyond its type.
 */
package com.zalvitro.utility;

public class FullEvent {
}
