/*
 * Base activity offering a shortcut to launch another activity by its class alone.
 */
package com.talrovo.mothcollector.activity;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

public class AppActivity extends AppCompatActivity {

  protected void startActivity(Class<?> c) {
    startActivity(new Intent(this, c));
  }

}
