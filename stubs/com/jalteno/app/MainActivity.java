package com.jalteno.app;

import android.app.Activity;

/**
 * PLACEHOLDER for the first commit's MainActivity, which helper `start` brings into the build
 * (drop this file then): the class the notifications' content intents open.
 */
public class MainActivity extends Activity {
}
