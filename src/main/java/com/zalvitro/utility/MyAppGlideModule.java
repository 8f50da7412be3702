/*
 * Registers the app with Glide through its annotation and keeps every default setting, because it
 * overrides nothing.
 */
package com.zalvitro.utility;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {
}
