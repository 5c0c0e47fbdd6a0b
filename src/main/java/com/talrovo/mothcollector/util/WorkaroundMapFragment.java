package com.talrovo.mothcollector.util;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

/**
 * A map fragment that tells its listener when the map is touched, so a scroll view around it can
 * leave the gesture to the map.
 */
public class WorkaroundMapFragment extends SupportMapFragment {

  private OnTouchListener mListener;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View map = super.onCreateView(inflater, container, savedInstanceState);
    TouchableWrapper wrapper = new TouchableWrapper(getActivity());
    wrapper.addView(map);
    return wrapper;
  }

  public void setListener(OnTouchListener listener) {
    mListener = listener;
  }

  public interface OnTouchListener {
    void onTouch();
  }

  private class TouchableWrapper extends FrameLayout {

    TouchableWrapper(Context context) {
      super(context);
    }

    @Override public boolean dispatchTouchEvent(MotionEvent event) {
      if (mListener != null) {
        mListener.onTouch();
      }
      return super.dispatchTouchEvent(event);
    }
  }
}
