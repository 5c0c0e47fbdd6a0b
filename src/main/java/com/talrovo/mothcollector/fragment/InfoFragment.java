/*
 * Inflates fragment_info and binds its website button with ButterKnife against that view. A click
 * sends an ACTION_VIEW intent for the URI held in the website string resource.
 */
package com.talrovo.mothcollector.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrovo.mothcollector.R;

/**
 * A short text about the app and a button that opens its website.
 */
public class InfoFragment extends Fragment {

    @BindView(R.id.btnWebsite)
    View btnWebsite;

    @Override
    @Nullable
    public View onCreateView (LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves the attaching to the fragment manager, which adds the returned view
        // itself; attaching here as well would give the view a second parent.
        View v = inflater.inflate(R.layout.fragment_info, container, false);

        ButterKnife.bind(this, v);

        btnWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.website))));
            }
        });

        return v;
    }

}
