package com.aa.bb;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts MainActivity as Android does before each test, and puts adc.TEST back after it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StartedActivityTest {
    protected MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void restoreTestUnits() {
        adc.TEST = true;
    }

    /** Lets the ad SDK's answers on the main looper arrive. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
