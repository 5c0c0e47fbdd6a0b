/*
 * Fills MothDetailActivity's view fields from a source and clears them again. The constructor
 * keeps the target and looks up each view by id through the Finder, typed to its field. unbind
 * nulls the same fields and drops the target, so a binding can be cleared only once.
 */
package com.talrovo.mothcollector.activity;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrovo.mothcollector.R;

public class MothDetailActivity_ViewBinding<T extends MothDetailActivity> implements Unbinder {
  protected T target;

  public MothDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every view is required, and the field name is passed for the error message, so a layout
    // missing one of these ids fails at binding time instead of leaving a null field.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitle2 = finder.findRequiredViewAsType(source, R.id.tvTitle2, "field 'tvTitle2'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvArtist = finder.findRequiredViewAsType(source, R.id.tvArtist, "field 'tvArtist'", TextView.class);
    target.tvDescription = finder.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvSponsorDescription = finder.findRequiredViewAsType(source, R.id.tvSponsorDescription, "field 'tvSponsorDescription'", TextView.class);
    target.ivCheck = finder.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
    target.ivMoth = finder.findRequiredViewAsType(source, R.id.ivMoth, "field 'ivMoth'", ImageView.class);
    target.ivSponsor = finder.findRequiredViewAsType(source, R.id.ivSponsor, "field 'ivSponsor'", ImageView.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so a double unbind is reported rather
    // than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvTitle2 = null;
    target.tvAddress = null;
    target.tvArtist = null;
    target.tvDescription = null;
    target.tvSponsorDescription = null;
    target.ivCheck = null;
    target.ivMoth = null;
    target.ivSponsor = null;
    target.scrollView = null;

    // Dropping the target releases the activity and marks this binding as cleared.
    this.target = null;
  }
}
