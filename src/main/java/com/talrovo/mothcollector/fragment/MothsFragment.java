/*
 * Shows the grouped moth list and reacts to event bus messages about it. onCreateView inflates the
 * layout, binds recyclerView, registers with the default EventBus and fills the list from the
 * shared repository's rows. onDestroyView unregisters, so events reach this fragment only while
 * its view exists. A moth click opens MothDetailActivity with the moth as an extra. A scanned code
 * is parsed as an identifier, recorded as scanned and then opened the same way.
 */
package com.talrovo.mothcollector.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrovo.mothcollector.R;
import com.talrovo.mothcollector.activity.MothDetailActivity;
import com.talrovo.mothcollector.adapter.MothListAdapter;
import com.talrovo.mothcollector.event.MothClickedEvent;
import com.talrovo.mothcollector.event.ScannedQrEvent;
import com.talrovo.mothcollector.model.Moth;
import com.talrovo.mothcollector.util.DividerItemDecoration;
import com.talrovo.mothcollector.util.MothsRepository;
import com.tonicartos.superslim.LayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MothsFragment extends Fragment {

    private MothsRepository repository;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    @Nullable
    public View onCreateView (LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_moths, container, false);

        ButterKnife.bind(this, v);

        // Registration comes after binding, so a handler that touches recyclerView never sees it
        // unbound.
        EventBus.getDefault().register(this);

        repository = MothsRepository.getInstance(getActivity());
        MothListAdapter adapter = new MothListAdapter(getActivity(), repository.getList());

        recyclerView.setLayoutManager(new LayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));
        recyclerView.setAdapter(adapter);

        return v;
    }

    @Override
    public void onDestroyView () {
        EventBus.getDefault().unregister(this);

        super.onDestroyView();
    }

    @Subscribe
    public void onMothClicked (MothClickedEvent event) {
        Intent i = new Intent(getActivity(), MothDetailActivity.class);
        // Moth is Serializable, so the whole object travels in the intent under the key "moth".
        i.putExtra("moth", event.moth);
        startActivity(i);
    }

    /**
     * The code is a moth identifier: the moth is checked and its detail opens as a click would.
     */
    @Subscribe
    public void onQrScanned (ScannedQrEvent event) {
        Moth moth = null;
        try {
            moth = repository.addToScanned(Integer.parseInt(event.qrcode));
        } catch (NumberFormatException e) {
            // not a moth's code
        }
        // Null covers both failures, text that is not an integer (such as "abc") and an integer
        // with no matching moth (such as "999"); either one shows the toast and opens nothing.
        if (moth == null) {
            Toast.makeText(getActivity(), R.string.unknown_code, Toast.LENGTH_SHORT).show();
            return;
        }
        // Redraws every row after the scanned set has changed, before the detail screen opens.
        recyclerView.getAdapter().notifyDataSetChanged();
        onMothClicked(new MothClickedEvent(moth));
    }

}
