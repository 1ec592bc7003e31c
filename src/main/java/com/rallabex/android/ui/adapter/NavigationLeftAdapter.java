/*
 * Shows a list of titles for the left navigation pane and highlights one of them. setTitles
 * replaces the list and setSelectedPosition moves the highlight, and both trigger a full rebind.
 * During that rebind each holder compares its adapter position with selectedPosition to pick its
 * background color. Row clicks are reported as adapter positions through the optional listener.
 */
package com.rallabex.android.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallabex.android.R;
import com.rallabex.android.ui.navigation.OnRecycleViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class NavigationLeftAdapter extends RecyclerView.Adapter<NavigationLeftAdapter.NavigationLeftHolder> {

    /**
     * Starts as an empty list, so getItemCount returns 0 before setTitles is called. setTitles
     * stores the caller's list reference itself, and getItemCount calls size on it, so it must not
     * be null.
     */
    private List<String> titles;

    private OnRecycleViewItemClickListener itemClickListener;

    /**
     * Defaults to 0, so the first row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;

    public NavigationLeftAdapter() {
        titles = new ArrayList<>();
    }

    @Override
    @NonNull
    public NavigationLeftHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @NonNull
    public NavigationLeftHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.navigation_left_recycle_item, parent, false);
        return new NavigationLeftHolder(view);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is used because both the old and the new selected rows need their
        // backgrounds redrawn.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull NavigationLeftAdapter.NavigationLeftHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(@NonNull NavigationLeftAdapter.NavigationLeftHolder holder, int position) {
        holder.bindTitle(titles.get(position));
    }

    public void setItemClickListener(OnRecycleViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    class NavigationLeftHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;

        public NavigationLeftHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_navigation_left_title);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks are dropped until setItemClickListener supplies a listener.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }

        public void bindTitle(String title) {
            titleView.setText(title);
            // Both branches set a color, so a recycled row never keeps a stale highlight. For
            // example, with selectedPosition 2, the row at position 2 gets color_background and
            // every other row gets color_f0.
            if (getAdapterPosition() == selectedPosition) {
                itemView.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.color_background));
            } else {
                itemView.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.color_f0));
            }
        }
    }
}
