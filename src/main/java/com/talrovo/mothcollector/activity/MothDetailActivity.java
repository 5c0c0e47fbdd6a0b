/*
 * Shows one moth passed in the launching intent. onCreate binds the views, reads the Serializable
 * extra under the key "moth" and fills in the text, the images and the scanned check mark.
 * onPostCreate then wires up the map fragment and requests the map asynchronously. When the map
 * arrives, onMapReady places a single marker at the moth's coordinates, coloured by the check mark
 * state set in showData. Because onCreate runs before the map is requested, that state is always
 * set before the marker is drawn. The moth field is shared by both phases.
 */
package com.talrovo.mothcollector.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.talrovo.mothcollector.R;
import com.talrovo.mothcollector.model.Moth;
import com.talrovo.mothcollector.util.MothsRepository;
import com.talrovo.mothcollector.util.WorkaroundMapFragment;

public class MothDetailActivity extends AppActivity implements OnMapReadyCallback {

  @BindView(R.id.tvTitle) TextView tvTitle;
  @BindView(R.id.tvTitle2) TextView tvTitle2;
  @BindView(R.id.tvAddress) TextView tvAddress;
  @BindView(R.id.tvArtist) TextView tvArtist;
  @BindView(R.id.tvDescription) TextView tvDescription;
  @BindView(R.id.tvSponsorDescription) TextView tvSponsorDescription;
  @BindView(R.id.ivCheck) ImageView ivCheck;
  @BindView(R.id.ivMoth) ImageView ivMoth;
  @BindView(R.id.ivSponsor) ImageView ivSponsor;
  @BindView(R.id.scrollView) ScrollView scrollView;

  private GoogleMap mMap;
  private Moth moth;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_moth_detail);
    ButterKnife.bind(this);

    // If the extra is missing, moth is null and showData throws on its first getter call.
    moth = (Moth) getIntent().getSerializableExtra("moth");
    showData();
  }

  @Override protected void onPostCreate(@Nullable Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);

    // The fragment comes from the layout set in onCreate; the cast requires the R.id.map fragment
    // to be a WorkaroundMapFragment.
    WorkaroundMapFragment mapFragment =
        (WorkaroundMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
    // Keep the scroll view from stealing touch gestures meant for the map
    mapFragment.setListener(new WorkaroundMapFragment.OnTouchListener() {
      @Override public void onTouch() {
        scrollView.requestDisallowInterceptTouchEvent(true);
      }
    });
    // onMapReady is called back with the map once it is ready.
    mapFragment.getMapAsync(this);
  }

  /**
   * Copies the moth's fields into the bound views; the title goes into both title views.
   */
  private void showData() {
    tvTitle.setText(moth.getMothTitle());
    tvTitle2.setText(moth.getMothTitle());
    tvAddress.setText(moth.getMothAddress());
    tvArtist.setText(moth.getMothArtist());
    tvDescription.setText(moth.getMothDescription());
    tvSponsorDescription.setText(moth.getMothSponsorDescription());
    try {
      // Images are looked up by resource name at runtime: the moth image value gets an "i" prefix,
      // so a value of 12 resolves to the drawable named i12, while the sponsor image name is used
      // as is.
      ivMoth.setImageResource(getResources().getIdentifier(
          "i" + moth.getMothImage(),
          "drawable",
          getPackageName()));
      ivSponsor.setImageResource(getResources().getIdentifier(
          moth.getMothSponsorImage(),
          "drawable",
          getPackageName()));
    } catch (Exception e) {
      // A lookup failure is only logged, so the text fields already filled and the check mark
      // below still appear.
      e.printStackTrace();
    }
    // The check mark is only switched on here, never off; its selected state also picks the marker
    // colour in onMapReady.
    if (MothsRepository.getInstance(this).isScanned(moth.getMothIdentifier())) {
      ivCheck.setSelected(true);
    }
  }

  @Override public void onMapReady(GoogleMap googleMap) {
    mMap = googleMap;
    BitmapDescriptor icon;
    // The marker is green for a scanned moth and blue otherwise, read from ivCheck rather than
    // asking the repository again.
    if (ivCheck.isSelected()) {
      icon = BitmapDescriptorFactory.fromResource(R.drawable.marker_green);
    } else {
      icon = BitmapDescriptorFactory.fromResource(R.drawable.marker_blue);
    }
    LatLng latLng = new LatLng(moth.getMothLatitude(), moth.getMothLongitude());
    mMap.addMarker(new MarkerOptions().title(moth.getMothTitle())
        .snippet(moth.getMothAddress())
        .position(latLng)
        .icon(icon));
    // Centres the camera on the marker at zoom level 14.
    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));
  }
}
