/*
 * Inflates activity_main, binds the pager and the scan button with ButterKnife, and gives the
 * pager a fixed two-page adapter. Page 0 is a MothsFragment and any other position is an
 * InfoFragment, and the page titles are chosen the same way. A click on the scan button starts
 * ScanActivity through an inherited startActivity overload that takes a class.
 */
package com.talrovo.mothcollector.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrovo.mothcollector.R;
import com.talrovo.mothcollector.fragment.InfoFragment;
import com.talrovo.mothcollector.fragment.MothsFragment;

/**
 * The launcher: the moth list and the info page as two pages, and a button that opens the scanner.
 */
public class MainActivity extends AppActivity {

  @BindView(R.id.viewPager) ViewPager viewPager;
  @BindView(R.id.btnScan) Button btnScan;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_main);
    // This must come after setContentView, because the binding looks the views up in the content
    // just set, and a required view that is not there makes it throw.
    ButterKnife.bind(this);

    viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
      @Override public Fragment getItem(int position) {
        return position == 0 ? new MothsFragment() : new InfoFragment();
      }

      @Override public int getCount() {
        return 2;
      }

      @Override public CharSequence getPageTitle(int position) {
        return getString(position == 0 ? R.string.moths : R.string.info);
      }
    });
    btnScan.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        startActivity(ScanActivity.class);
      }
    });
  }
}
