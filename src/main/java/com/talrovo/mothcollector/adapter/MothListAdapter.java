/*
 * Adapts a mixed list of header and moth rows to a RecyclerView laid out by the SuperSLiM
 * LayoutManager. getItemViewType tells the two row kinds apart by class, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder gives every row linear section params with its
 * section's first position before filling it in. Tapping a moth row posts a MothClickedEvent on
 * the default EventBus, so navigation is left to whatever subscribes. The list is held by
 * reference, not copied.
 */
package com.talrovo.mothcollector.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrovo.mothcollector.R;
import com.talrovo.mothcollector.event.MothClickedEvent;
import com.talrovo.mothcollector.model.AdapterBaseRow;
import com.talrovo.mothcollector.model.AdapterRowHeader;
import com.talrovo.mothcollector.model.AdapterRowItem;
import com.talrovo.mothcollector.model.Moth;
import com.talrovo.mothcollector.util.MothsRepository;
import com.squareup.picasso.Picasso;
import com.tonicartos.superslim.LayoutManager;
import com.tonicartos.superslim.LinearSLM;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MothListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * These are the view type codes returned by getItemViewType; any value other than
   * VIEW_TYPE_HEADER inflates a moth row.
   */
  private static final int VIEW_TYPE_CONTENT = 0;
  private static final int VIEW_TYPE_HEADER = 1;
  private LayoutInflater inflater;
  private EventBus eventBus;
  private Context context;

  /**
   * These are the rows in display order; a null list is reported as zero rows.
   */
  private List<AdapterBaseRow> list;

  public MothListAdapter(Activity activity, List<AdapterBaseRow> list) {
    this.inflater = activity.getLayoutInflater();
    this.eventBus = EventBus.getDefault();
    this.context = activity;
    this.list = list;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return viewType == VIEW_TYPE_HEADER ? new HeaderViewHolder(
        inflater.inflate(R.layout.li_header, parent, false))
        : new ItemViewHolder(inflater.inflate(R.layout.li_moth, parent, false));
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The holder kind matches the row class because both come from the same instanceof test used
    // in getItemViewType, so the casts below hold.
    final AdapterBaseRow wrapper = list.get(position);

    if (wrapper instanceof AdapterRowHeader) {
      HeaderViewHolder headerVH = (HeaderViewHolder) holder;
      // Each row is set to the linear section layout and to its section's first position, so the
      // LayoutManager knows which section and header the row belongs to.
      LayoutManager.LayoutParams lp = headerVH.getLayoutParams();
      lp.setSlm(LinearSLM.ID);
      lp.setFirstPosition(wrapper.sectionFirstPosition);
      headerVH.setLayoutParams(lp);

      headerVH.tvTitle.setText(((AdapterRowHeader) wrapper).getTitle());
    } else {
      ItemViewHolder viewHolder = (ItemViewHolder) holder;
      LayoutManager.LayoutParams lp = viewHolder.getLayoutParams();
      lp.setSlm(LinearSLM.ID);
      lp.setFirstPosition(wrapper.sectionFirstPosition);
      viewHolder.setLayoutParams(lp);

      final Moth moth = ((AdapterRowItem) wrapper).getMoth();
      viewHolder.tvTitle.setText(moth.getMothTitle());
      viewHolder.tvAddress.setText(moth.getMothAddress());
      // The thumbnail is resolved by drawable name at runtime with an "i" prefix, as in the detail
      // screen, and Picasso scales it to fit inside the image view.
      Picasso.with(context)
          .load(context.getResources()
              .getIdentifier("i" + moth.getMothImageSmall(), "drawable", context.getPackageName()))
          .fit()
          .centerInside()
          .into(viewHolder.ivPicture);
      // The listener is set again on every bind, so a recycled holder always posts the moth of its
      // current row.
      viewHolder.wrapper.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          eventBus.post(new MothClickedEvent(moth));
        }
      });
      // Both branches are needed: holders are recycled, so a check mark left selected by an
      // earlier row must be cleared explicitly.
      if (MothsRepository.getInstance(context).isScanned(moth.getMothIdentifier())) {
        viewHolder.ivCheck.setSelected(true);
      } else {
        viewHolder.ivCheck.setSelected(false);
      }
    }
  }

  @Override public int getItemViewType(int position) {
    return list.get(position) instanceof AdapterRowHeader ? VIEW_TYPE_HEADER : VIEW_TYPE_CONTENT;
  }

  @Override public int getItemCount() {
    return list == null ? 0 : list.size();
  }

  /**
   * This holder is for section titles; its params are read and written through SuperSLiM's
   * LayoutParams type.
   */
  class HeaderViewHolder extends RecyclerView.ViewHolder {
    TextView tvTitle;

    public HeaderViewHolder(View itemView) {
      super(itemView);

      tvTitle = itemView.findViewById(R.id.tvTitle);
    }

    /**
     * Converts the item view's current params into SuperSLiM's type so that section fields can be
     * set on them.
     */
    LayoutManager.LayoutParams getLayoutParams() {
      return LayoutManager.LayoutParams.from(itemView.getLayoutParams());
    }

    public void setLayoutParams(LayoutManager.LayoutParams layoutParams){
      itemView.setLayoutParams(layoutParams);
    }
  }

  /**
   * This holder is for a moth row; wrapper is the view that takes the click listener, not the
   * whole item view.
   */
  class ItemViewHolder extends RecyclerView.ViewHolder {
    TextView tvTitle;
    TextView tvAddress;
    ImageView ivPicture;
    ImageView ivCheck;
    View wrapper;

    public ItemViewHolder(View itemView) {
      super(itemView);

      tvTitle = itemView.findViewById(R.id.tvTitle);
      tvAddress = itemView.findViewById(R.id.tvAddress);
      ivPicture = itemView.findViewById(R.id.ivPicture);
      ivCheck = itemView.findViewById(R.id.ivCheck);
      wrapper = itemView.findViewById(R.id.wrapper);
    }

    LayoutManager.LayoutParams getLayoutParams() {
      return LayoutManager.LayoutParams.from(itemView.getLayoutParams());
    }

    public void setLayoutParams(LayoutManager.LayoutParams layoutParams){
      itemView.setLayoutParams(layoutParams);
    }
  }
}
