/*
 * Looks up the required btnWebsite view in source and stores it on the fragment. unbind nulls both
 * that field and the target, so a second unbind throws IllegalStateException instead of clearing
 * twice.
 */
package com.talrovo.mothcollector.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrovo.mothcollector.R;

public class InfoFragment_ViewBinding<T extends InfoFragment> implements Unbinder {
  protected T target;

  public InfoFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.btnWebsite = finder.findRequiredView(source, R.id.btnWebsite, "field 'btnWebsite'");
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnWebsite = null;

    this.target = null;
  }
}
