/*
 * Robolectric tests start the app from its launcher intent through Start. They check the list
 * rows, the detail screen with its map marker, the scan flow through Dexter and EventBus, a denied
 * camera, unknown codes and the website button. Before each test the MothsRepository and EventBus
 * singletons are reset by reflection. Scanned ids are seeded as a string under "scanned" in the
 * "repository" preferences. Work posted to the main looper, such as the map's ready callback, is
 * run by idle().
 */
package com.talrovo.mothcollector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;
import com.talrovo.mothcollector.activity.MothDetailActivity;
import com.talrovo.mothcollector.activity.ScanActivity;
import com.talrovo.mothcollector.event.ScannedQrEvent;
import com.talrovo.mothcollector.model.Moth;
import com.talrovo.mothcollector.util.MothsRepository;
import com.talrovo.mothcollector.util.WorkaroundMapFragment;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

  private final Application app = RuntimeEnvironment.getApplication();

  /** The repository and the event bus are static and would outlive each test's app. */
  @Before public void freshStatics() throws Exception {
    clear(MothsRepository.class, "instance");
    clear(EventBus.class, "defaultInstance");
  }

  /**
   * Nulls a private static field by reflection, and a wrong name fails the test with
   * NoSuchFieldException. Once defaultInstance is null, EventBus.getDefault() builds a new bus.
   */
  private static void clear(Class<?> c, String name) throws Exception {
    Field field = c.getDeclaredField(name);
    field.setAccessible(true);
    field.set(null, null);
  }

  private void storeScanned(String ids) {
    // commit writes synchronously, so the value is stored before the app is launched.
    app.getSharedPreferences("repository", 0).edit().putString("scanned", ids).commit();
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test public void launcherStartsMainWithListInfoAndScan() throws Exception {
    Activity main = Start.launch();
    assertTrue(main.getApplication() instanceof MainApp);
    // Launching main must leave no Dexter request open.
    assertFalse(Dexter.isRequestOngoing());
    // The pager keeps one page on either side of the current one, so the info page and its button
    // exist right after launch.
    assertTrue(main.findViewById(R.id.recyclerView) != null && main.findViewById(R.id.btnWebsite) != null);
    main.findViewById(R.id.btnScan).performClick();
    assertEquals(ScanActivity.class.getName(),
        shadowOf(main).getNextStartedActivity().getComponent().getClassName());
  }

  @Test public void listShowsGroupHeadersAndScannedChecks() throws Exception {
    storeScanned("2");
    // Headers are unindented and moths are indented with their check; with "2" stored, only Garden
    // Tiger, the moth with id 2, shows [x].
    assertEquals(Arrays.asList("Garden Moths", "  Oak Eggar [ ]", "  Garden Tiger [x]",
        "Forest Moths", "  Luna Moth [ ]", "  Pine Hawk [ ]"), Start.rows(Start.launch()));
  }

  @Test public void clickedMothOpensItsDetailAndMarker() throws Exception {
    storeScanned("1");
    Activity main = Start.launch();
    idle();
    // Adapter positions 1 and 2 are the first group's moths, because position 0 is its header;
    // with "1" stored, only Oak Eggar counts as scanned.
    assertDetail(main, 1, "Oak Eggar", true);
    assertDetail(main, 2, "Garden Tiger", false);
  }

  private void assertDetail(Activity main, int row, String title, boolean scanned) {
    RecyclerView list = main.findViewById(R.id.recyclerView);
    list.findViewHolderForAdapterPosition(row).itemView.performClick();
    Intent intent = shadowOf(main).getNextStartedActivity();
    Moth moth = (Moth) intent.getSerializableExtra("moth");
    // The started intent carries the Moth under "moth", so the detail screen is built from the
    // same object the expectations read.
    FragmentActivity detail = Robolectric.buildActivity(MothDetailActivity.class, intent).setup().get();
    idle();
    assertEquals(title, text(detail, R.id.tvTitle));
    assertEquals(title, text(detail, R.id.tvTitle2));
    assertEquals(moth.getMothAddress(), text(detail, R.id.tvAddress));
    assertEquals(moth.getMothArtist(), text(detail, R.id.tvArtist));
    assertEquals(moth.getMothDescription(), text(detail, R.id.tvDescription));
    assertEquals(moth.getMothSponsorDescription(), text(detail, R.id.tvSponsorDescription));
    assertEquals(scanned, detail.findViewById(R.id.ivCheck).isSelected());
    // The moth's drawable is named "i" followed by its image value, and the sponsor's drawable is
    // named by the sponsor image value itself.
    assertEquals(detail.getResources().getIdentifier("i" + moth.getMothImage(), "drawable",
        detail.getPackageName()), resourceOf(detail, R.id.ivMoth));
    assertEquals(detail.getResources().getIdentifier(moth.getMothSponsorImage(), "drawable",
        detail.getPackageName()), resourceOf(detail, R.id.ivSponsor));

    WorkaroundMapFragment fragment =
        (WorkaroundMapFragment) detail.getSupportFragmentManager().findFragmentById(R.id.map);
    // A one-element array lets the anonymous callback hand the map out, since a captured local
    // must be final.
    final GoogleMap[] map = new GoogleMap[1];
    fragment.getMapAsync(new OnMapReadyCallback() {
      @Override public void onMapReady(GoogleMap googleMap) {
        map[0] = googleMap;
      }
    });
    idle();
    assertEquals(1, map[0].markers.size());
    MarkerOptions marker = map[0].markers.get(0);
    assertEquals(title, marker.getTitle());
    assertEquals(moth.getMothAddress(), marker.getSnippet());
    assertEquals(moth.getMothLatitude(), marker.getPosition().latitude, 0);
    assertEquals(moth.getMothLongitude(), marker.getPosition().longitude, 0);
    // Scanned moths get the green marker and others the blue one, and the camera is moved onto the
    // marker at zoom 14.
    assertEquals(scanned ? R.drawable.marker_green : R.drawable.marker_blue, marker.getIcon().resourceId);
    assertEquals(marker.getPosition(), map[0].camera.target);
    assertEquals(14, map[0].camera.zoom, 0);

    long now = SystemClock.uptimeMillis();
    // An ACTION_DOWN at (5, 5) goes into the fragment's view, which is the touch wrapper, and must
    // lead the detail screen to tell the scroll view not to intercept the gesture.
    fragment.getView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
    assertTrue(shadowOf((ViewGroup) detail.findViewById(R.id.scrollView)).getDisallowInterceptTouchEvent());
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private static int resourceOf(Activity activity, int id) {
    return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
  }

  @Test public void scannedCodeChecksItsMothAndOpensIt() throws Exception {
    Activity main = Start.launch();
    main.findViewById(R.id.btnScan).performClick();
    ActivityController<ScanActivity> controller =
        Robolectric.buildActivity(ScanActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    // The permission is granted before the Dexter activity is built, so its check finds the camera
    // allowed and reports a grant.
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    Robolectric.buildActivity(DexterActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    idle();
    // Pausing and resuming replays what Dexter's screen does to the scanner, so onResume now sees
    // the grant.
    ScanActivity scan = controller.pause().resume().get();
    assertFalse(Dexter.isRequestOngoing());

    scan.handleResult(new Result("2", null, null, BarcodeFormat.QR_CODE));
    assertTrue(scan.isFinishing());
    idle();
    RecyclerView list = main.findViewById(R.id.recyclerView);
    // Position 2 is Garden Tiger, so the scanned code has checked its row, and the next started
    // activity is that moth's detail.
    assertTrue(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ivCheck).isSelected());
    Intent detail = shadowOf(main).getNextStartedActivity();
    assertEquals(MothDetailActivity.class.getName(), detail.getComponent().getClassName());
    assertEquals(2, ((Moth) detail.getSerializableExtra("moth")).getMothIdentifier());
    // Dropping the cached repository makes the next getInstance build a new one, so the scan mark
    // must outlive the old instance.
    clear(MothsRepository.class, "instance");
    assertTrue(MothsRepository.getInstance(app).isScanned(2));
  }

  @Test public void deniedCameraClosesScanner() {
    ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
    DexterActivity dexter =
        Robolectric.buildActivity(DexterActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    // Feeds a denial into DexterActivity under the request code it last used, as the system dialog
    // would.
    dexter.onRequestPermissionsResult(shadowOf(dexter).getLastRequestedPermission().requestCode,
        new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
    idle();
    assertEquals(scan.getString(R.string.camera_denied), ShadowToast.getTextOfLatestToast());
    assertTrue(scan.isFinishing());
  }

  @Test public void unknownOrNonNumericCodeShowsMessageAndOpensNothing() throws Exception {
    Activity main = Start.launch();
    // "99" is numeric but names no moth, and "moth" is not a number; both must show the
    // unknown_code toast.
    for (String code : new String[] {"99", "moth"}) {
      ShadowToast.reset();
      EventBus.getDefault().post(new ScannedQrEvent(code));
      assertEquals(main.getString(R.string.unknown_code), ShadowToast.getTextOfLatestToast());
    }
    assertNull(shadowOf(main).getNextStartedActivity());
    // Even the unknown id 99 is expected to be stored as scanned.
    assertTrue(MothsRepository.getInstance(app).isScanned(99));
  }

  @Test public void infoButtonOpensWebsite() throws Exception {
    Activity main = Start.launch();
    ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
    // Runs queued work after switching to page 1, the info page.
    idle();
    main.findViewById(R.id.btnWebsite).performClick();
    Intent intent = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    // Uri equality compares the full string form, so the intent must target exactly the website
    // resource.
    assertEquals(Uri.parse(main.getString(R.string.website)), intent.getData());
  }
}
