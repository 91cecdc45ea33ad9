/*
 * Shows promoted apps in a RecyclerView, one partial_app row per item with icon, name and text,
 * and passes row taps to a listener from the caller. Each holder binds its views through
 * ButterKnife when it is created. onBindViewHolder fills those views from the list by position.
 * The list given to the constructor is read directly, so changes to it appear only after the
 * caller notifies the adapter.
 */
package com.quavilix.android.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavilix.android.R;
import com.quavilix.android.promotions.PromotedApp;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MarmelappAdapter extends RecyclerView.Adapter<MarmelappAdapter.AppHolder> {
    class AppHolder extends  RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.image)ImageView image;
        @BindView(R.id.title)TextView title;
        @BindView(R.id.description)TextView description;

        public AppHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row's current index, or NO_POSITION (-1) while the data
            // is being updated; the listener gets that value unchecked.
            _appClickListener.onAppClick(view, getAdapterPosition());
        }
    }

    private Context _context;
    private List<PromotedApp> _apps;
    private OnAppClickListener _appClickListener;

    public MarmelappAdapter(Context context, List<PromotedApp> apps, OnAppClickListener appClickListener) {
        _context = context;
        _apps = apps;
        // The listener must be non-null, since onClick calls it without a check.
        this._appClickListener = appClickListener;
    }

    @Override
    public AppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.partial_app, parent, false);
        return new AppHolder(view);
    }

    @Override
    public void onBindViewHolder(AppHolder holder, int position) {
        PromotedApp app = _apps.get(position);
        // Picasso loads the icon asynchronously into the recycled ImageView and cancels any
        // earlier load aimed at the same view.
        Picasso.with(_context).load(app.getIcon()).into(holder.image);
        holder.title.setText(app.getName());
        holder.description.setText(app.getContent());
    }

    @Override
    public int getItemCount() {
        return _apps.size();
    }

    public interface OnAppClickListener {
        void onAppClick(View view, int appPosition);
    }
}
