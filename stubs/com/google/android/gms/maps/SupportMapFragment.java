package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the Play services map fragment, which needs androidx fragments and the Play
 * services app: its view is blank, and its map keeps the markers and camera it is given.
 */
public class SupportMapFragment extends Fragment {

  private final GoogleMap map = new GoogleMap();

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return new View(getActivity());
  }

  /** Hands the map on from the main thread's queue, as the real fragment does once it is ready. */
  public void getMapAsync(final OnMapReadyCallback callback) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override public void run() {
        callback.onMapReady(map);
      }
    });
  }
}
