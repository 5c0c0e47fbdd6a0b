/*
 * Binds an InfoFragment's views by returning an InfoFragment_ViewBinding built from the given
 * finder and source, whose unbind later releases them.
 */
package com.talrovo.mothcollector.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InfoFragment_ViewBinder implements ViewBinder<InfoFragment> {
  @Override public Unbinder bind(Finder finder, InfoFragment target, Object source) {
    return new InfoFragment_ViewBinding<>(target, finder, source);
  }
}
