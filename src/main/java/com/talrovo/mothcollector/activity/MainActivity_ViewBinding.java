/*
 * Sets MainActivity's viewPager and btnScan fields to the required views with those ids in the
 * source, and the lookup fails, naming the field, if a view is missing. unbind nulls both fields
 * and the held target, so a second unbind throws.
 */
package com.talrovo.mothcollector.activity;

import android.support.v4.view.ViewPager;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrovo.mothcollector.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  public MainActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.btnScan = finder.findRequiredViewAsType(source, R.id.btnScan, "field 'btnScan'", Button.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.btnScan = null;

    this.target = null;
  }
}
