/*
 * ButterKnife binder for MothDetailActivity: each bind call builds a
 * MothDetailActivity_ViewBinding that fills the activity's view fields and is returned as its
 * Unbinder.
 */
package com.talrovo.mothcollector.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MothDetailActivity_ViewBinder implements ViewBinder<MothDetailActivity> {
  @Override public Unbinder bind(Finder finder, MothDetailActivity target, Object source) {
    return new MothDetailActivity_ViewBinding<>(target, finder, source);
  }
}
