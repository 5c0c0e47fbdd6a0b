/*
 * Initializes the Dexter library once, when the application process is created.
 */
package com.talrovo.mothcollector;

import android.app.Application;

import com.karumi.dexter.Dexter;

public class MainApp extends Application {

  @Override public void onCreate() {
    super.onCreate();
    Dexter.initialize(this);
  }
}
