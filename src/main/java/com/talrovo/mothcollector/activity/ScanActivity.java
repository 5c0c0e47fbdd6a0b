/*
 * Shows a full-screen ZXing scanner and asks Dexter for the camera permission, with this activity
 * as the listener. A grant sets the granted flag and makes this activity the result handler, while
 * a denial shows a toast and finishes. The camera runs only between onResume and onPause. A
 * decoded code is posted on the default EventBus as a ScannedQrEvent before the activity finishes.
 */
package com.talrovo.mothcollector.activity;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.google.zxing.Result;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.talrovo.mothcollector.R;
import com.talrovo.mothcollector.event.ScannedQrEvent;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.greenrobot.eventbus.EventBus;

/**
 * Scans one QR code with the camera and posts its text as a ScannedQrEvent.
 */
public class ScanActivity extends AppActivity
    implements ZXingScannerView.ResultHandler, PermissionListener {

  private ZXingScannerView scannerView;
  private boolean granted;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    scannerView = new ZXingScannerView(this);
    setContentView(scannerView);
    // Dexter shows its own activity for the request, so the answer comes while this one is paused.
    Dexter.checkPermission(this, Manifest.permission.CAMERA);
  }

  @Override protected void onResume() {
    super.onResume();
    // On the first resume no answer has come yet, so nothing starts; the resume that follows
    // Dexter's screen sees the grant and starts the camera.
    if (granted) {
      scannerView.startCamera();
    }
  }

  @Override protected void onPause() {
    scannerView.stopCamera();
    super.onPause();
  }

  @Override public void handleResult(Result result) {
    EventBus.getDefault().post(new ScannedQrEvent(result.getText()));
    finish();
  }

  @Override public void onPermissionGranted(PermissionGrantedResponse response) {
    granted = true;
    scannerView.setResultHandler(this);
  }

  @Override public void onPermissionDenied(PermissionDeniedResponse response) {
    Toast.makeText(this, R.string.camera_denied, Toast.LENGTH_SHORT).show();
    finish();
  }

  @Override public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
      PermissionToken token) {
    // Goes on with the request without showing any rationale.
    token.continuePermissionRequest();
  }
}
