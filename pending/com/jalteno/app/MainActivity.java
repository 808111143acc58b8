package com.jalteno.app;

import android.app.Activity;

/** Placeholder for com/jalteno/app/MainActivity.java (see pending/README.md). */
public class MainActivity extends Activity {
}
