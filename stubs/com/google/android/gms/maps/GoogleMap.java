package com.google.android.gms.maps;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Play services map: it draws nothing and keeps its markers and camera. */
public final class GoogleMap {

  public final List<MarkerOptions> markers = new ArrayList<>();
  public CameraUpdate camera;

  public void addMarker(MarkerOptions options) {
    markers.add(options);
  }

  public void animateCamera(CameraUpdate update) {
    camera = update;
  }
}
