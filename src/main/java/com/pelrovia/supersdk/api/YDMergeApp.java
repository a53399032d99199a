/*
 * Forwards the app's attach, create and configuration-change callbacks to YDMergeSDK, each after
 * the framework's own handling, passing this application along.
 */
package com.pelrovia.supersdk.api;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.ylwl.fixpatch.AntilazyLoad;

public class YDMergeApp extends Application {
  public YDMergeApp() {
    // Never executes; only keeps a reference to AntilazyLoad.
    if (Boolean.FALSE) {
      System.out.println(AntilazyLoad.class);
    }
  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // Runs after super so the base context is already attached when the SDK receives it.
    YDMergeSDK.appAttachBaseContext(this, base);
  }

  public void onCreate() {
    super.onCreate();
    YDMergeSDK.appOnCreate(this);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    YDMergeSDK.onConfigurationChanged(this, newConfig);
  }
}
