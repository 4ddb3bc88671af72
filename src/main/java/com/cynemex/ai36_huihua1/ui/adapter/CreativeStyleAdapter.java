/*
 * RecyclerView adapter for a list of CreativeDefaultBean cells. It tracks one selected index,
 * which gets a highlighted background while every other cell gets a white one. A tap goes through
 * setSelected, which redraws all rows and reports onStyleSelected, and then onStyleClicked fires
 * with the same position. Calling setSelected with notify false moves the highlight without either
 * callback. The listener is optional, and both callbacks are skipped while it is null.
 */
package com.cynemex.ai36_huihua1.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cynemex.ai36_huihua1.entity.CreativeDefaultBean;
import com.wanglilaopo.huihua.R;

import java.util.List;

/**
 * Style grid with one selected item.
 */
public class CreativeStyleAdapter extends RecyclerView.Adapter<CreativeStyleAdapter.Holder> {

    /**
     * onStyleSelected comes from setSelected with notify true, whether from a tap or from the
     * caller; onStyleClicked comes only from a tap, right after it.
     */
    public interface OnStyleItemClickListener {
        void onStyleSelected(int position);

        void onStyleClicked(int position);
    }

    private final FragmentActivity activity;
    private final List<CreativeDefaultBean> list;
    /**
     * Index into list of the highlighted cell; a value outside 0..size-1 leaves no cell
     * highlighted.
     */
    private int selected;
    private OnStyleItemClickListener listener;

    public CreativeStyleAdapter(FragmentActivity activity, List<CreativeDefaultBean> list, int selected) {
        this.activity = activity;
        this.list = list;
        this.selected = selected;
    }

    public void setOnItemClickListener(OnStyleItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Marks position as selected; with notify, the listener's onStyleSelected gets it too.
     */
    public void setSelected(int position, boolean notify) {
        selected = position;
        // All rows are rebound because both the old and the new selected cell need new
        // backgrounds.
        notifyDataSetChanged();
        if (notify && listener != null) {
            listener.onStyleSelected(position);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_creative_style, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.icon.setImageResource(list.get(position).icon);
        holder.title.setText(list.get(position).title);
        // Both branches set a background on every bind, because a recycled holder still carries
        // the previous row's drawable.
        holder.itemView.setBackgroundResource(position == selected ? R.drawable.selecter_06bbff_radio8 : R.drawable.white_8);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind time, because the
            // holder may have moved since it was bound.
            int p = holder.getAdapterPosition();
            setSelected(p, true);
            if (listener != null) {
                listener.onStyleClicked(p);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.ivCreativeStyle);
            title = view.findViewById(R.id.tvCreativeStyle);
        }
    }
}
