package com.tonicartos.superslim;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Stand-in for SuperSLiM's section layout manager, which no registry serves: a
 * LinearLayoutManager lays the rows out, headers among them, and each row's LayoutParams keep the
 * section values the adapter sets.
 */
public class LayoutManager extends LinearLayoutManager {

  public LayoutManager(Context context) {
    super(context);
  }

  public static class LayoutParams extends RecyclerView.LayoutParams {
    public int sectionManager;
    public int firstPosition;

    public LayoutParams(ViewGroup.LayoutParams source) {
      super(source);
    }

    public static LayoutParams from(ViewGroup.LayoutParams params) {
      return params instanceof LayoutParams ? (LayoutParams) params : new LayoutParams(params);
    }

    public void setSlm(int id) {
      sectionManager = id;
    }

    public void setFirstPosition(int position) {
      firstPosition = position;
    }
  }
}
