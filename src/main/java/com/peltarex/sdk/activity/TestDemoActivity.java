/*
 * An empty Activity subclass that adds nothing to the platform's default behavior.
 */
package com.peltarex.sdk.activity;

import android.app.Activity;

public class TestDemoActivity extends Activity {

}
