/*
 * Checks every view-binding class in this package by reflection. It lists the files ending in
 * Binding.class beside ActivityMainBinding.class, calls each class's static inflate with a
 * FrameLayout parent and attach set to false, and measures the root at 720 by 1280. Errors thrown
 * inside inflate or getRoot are collected with the class name instead of ending the loop, and the
 * test fails once at the end with all of them.
 */
package com.zalvitro.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every view-binding class inflates its layout and finds each of its views there with the bound
 * type: bind() throws when an id is missing, and the typed lookups throw ClassCastException when a
 * view has another class.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingFindsItsViewsInItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // The directory is found from this class's resource URL, so the lookup needs the classes
        // as plain files on the classpath.
        File dir = new File(getClass().getResource("ActivityMainBinding.class").toURI()).getParentFile();
        String[] names = dir.list((d, name) -> name.endsWith("Binding.class"));
        // Sorting makes the collected failures appear in a stable order.
        Arrays.sort(names);
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            String className = getClass().getPackage().getName() + "." + name.replace(".class", "");
            try {
                Object binding = Class.forName(className)
                        .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, new FrameLayout(activity), false);
                View root = (View) binding.getClass().getMethod("getRoot").invoke(binding);
                // measure is not called through reflection, so an exception it throws is not
                // collected and ends the test at once.
                root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            } catch (InvocationTargetException e) {
                failures.add(className + ": " + e.getCause());
            }
        }
        // Requiring at least 240 bindings keeps the test from passing when the listing finds few
        // or no classes.
        assertTrue(names.length >= 240);
        // Comparing with the empty string puts every collected failure, one per line, into the
        // assertion message.
        assertEquals("", String.join("\n", failures));
    }
}
