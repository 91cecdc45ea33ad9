/*
 * Lists packs in a RecyclerView. Each row has an image on a colored background, a title, a
 * description, a "new" label and a white banner, and row taps go to a listener. onBindViewHolder
 * rounds corners only on the first and last rows, and asks RemoteConfigService for each pack
 * whether to show the label. The context and the pack list are kept as given, and the list is
 * indexed by adapter position.
 */
package com.quavilix.android.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavilix.android.R;
import com.quavilix.android.packs.Pack;
import com.quavilix.android.services.RemoteConfigService;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PacksAdapter extends RecyclerView.Adapter<PacksAdapter.PackHolder> {

    class PackHolder extends  RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.image)ImageView image;
        @BindView(R.id.imageLayout)LinearLayout imageLayout;
        @BindView(R.id.title)TextView title;
        @BindView(R.id.description)TextView description;
        @BindView(R.id.newTextView)TextView newTextView;
        @BindView(R.id.banner)View banner;

        public PackHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position can be NO_POSITION (-1) if the row is tapped during an update; it is
            // passed on unchecked.
            _packListener.onPackClick(view, getAdapterPosition());
        }
    }

    public interface OnPackClickListener {
        void onPackClick(View view, int position);
    }

    private Context _context;
    private List<Pack> _packs;
    private OnPackClickListener _packListener;
    private RemoteConfigService _remoteConfigService;

    public PacksAdapter(Context context, RemoteConfigService remoteConfigService, List<Pack> packs, OnPackClickListener packClickListener) {
        _context = context;
        _remoteConfigService = remoteConfigService;
        _packs = packs;
        _packListener = packClickListener;
    }

    @Override
    public PackHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.partial_pack, parent, false);
        return new PackHolder(view);
    }

    @Override
    public void onBindViewHolder(PackHolder holder, int position) {
        Pack pack = _packs.get(position);
        // A new drawable is built on every bind because holders are recycled: a holder that moves
        // from the first row to a middle row must lose its rounded corner.
        GradientDrawable shape = new GradientDrawable();
        if(position==0){
            // Radii come as x,y pairs for top-left, top-right, bottom-right and bottom-left, so
            // this rounds only the top-left corner with radius 12. With a single pack, position 0
            // is also the last one, but only this branch runs, so its bottom corner stays square.
            shape.setCornerRadii(new float[] {12, 12, 0, 0, 0, 0, 0, 0});
        }else if(position==_packs.size()-1){
            // This rounds only the bottom-left corner; middle rows keep all corners square.
            shape.setCornerRadii(new float[] {0, 0, 0, 0, 0, 0, 12, 12});
        }
        shape.setColor(pack.getImageBackgroundColor());
        holder.imageLayout.setBackground(shape);

        Picasso.with(_context).load(pack.getImage()).into(holder.image);
        holder.title.setText(pack.getTitle());
        holder.description.setText(pack.getDescription());

        // The key is "label_new_" followed by the product id, so each pack has its own flag. Both
        // branches set visibility, so a recycled holder never keeps the label state of the
        // previous pack, and GONE frees the space.
        if(_remoteConfigService.getBoolean("label_new_"+pack.getProductId())){
            holder.newTextView.setVisibility(View.VISIBLE);
        }else{
            holder.newTextView.setVisibility(View.GONE);
        }

        GradientDrawable bannerShape = new GradientDrawable();
        if(position==0){
            // The banner rounds the right-hand corners instead: top-right on the first row and
            // bottom-right on the last.
            bannerShape.setCornerRadii(new float[] {0, 0, 12, 12, 0, 0, 0, 0});
        }else if(position==_packs.size()-1){
            bannerShape.setCornerRadii(new float[] {0, 0, 0, 0, 12, 12, 0, 0});
        }
        // Fully opaque white.
        bannerShape.setColor(Color.argb(0xff, 0xff, 0xff, 0xff));
        holder.banner.setBackground(bannerShape);
    }

    @Override
    public int getItemCount() {
        return _packs.size();
    }
}
