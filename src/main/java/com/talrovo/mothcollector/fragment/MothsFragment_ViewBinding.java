/*
 * Sets MothsFragment's recyclerView field to the required view with that id in the source; unbind
 * clears the field and the target, so a second unbind throws.
 */
package com.talrovo.mothcollector.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrovo.mothcollector.R;

public class MothsFragment_ViewBinding<T extends MothsFragment> implements Unbinder {
  protected T target;

  public MothsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
