/*
 * Binds a MothsFragment's views by returning a MothsFragment_ViewBinding for the given finder and
 * source.
 */
package com.talrovo.mothcollector.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MothsFragment_ViewBinder implements ViewBinder<MothsFragment> {
  @Override public Unbinder bind(Finder finder, MothsFragment target, Object source) {
    return new MothsFragment_ViewBinding<>(target, finder, source);
  }
}
