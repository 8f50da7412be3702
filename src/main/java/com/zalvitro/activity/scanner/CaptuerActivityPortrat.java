/*
 * Empty subclass of CaptureActivity, so it behaves exactly like its parent.
 */
package com.zalvitro.activity.scanner;

import com.journeyapps.barcodescanner.CaptureActivity;

public class CaptuerActivityPortrat  extends CaptureActivity
{
}
