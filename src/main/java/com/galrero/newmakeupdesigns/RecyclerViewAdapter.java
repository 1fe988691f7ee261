/*
 * Binds a list of Model items into rounded image tiles and opens a SlideshowDialogFragment on tap,
 * handing it the whole list and the tapped index. The FragmentManager given to the constructor
 * supplies each tap's transaction. getItemViewType marks non-null Model rows as RECIPE,
 * onCreateViewHolder builds a ProductViewHolder for them, and onBindViewHolder loads the image
 * with Glide and sets the click handler.
 */
package com.galrero.newmakeupdesigns;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.Serializable;
import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;

    FragmentManager manager;
    List<Model> ModelDTOS ;
    private static final int RECIPE = 0;

    /**
     * Stores the list reference, not a copy, so later changes to the list show up in getItemCount
     * and in binding.
     */
    public RecyclerViewAdapter(Context context,List<Model> ModelDTOS ,FragmentManager manager){
        this.context = context;
        this.ModelDTOS = ModelDTOS;
    this.manager = manager;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case RECIPE:
                View rootview = inflater.inflate(R.layout.itemview,null);
                return new ProductViewHolder(rootview);

        }
        return null;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        if (viewType == RECIPE) {
            ProductViewHolder pvh = (ProductViewHolder) holder;
            Model model = ModelDTOS.get(position);
            // CenterCrop fills the tile first, then RoundedCorners rounds the result with a
            // 16-pixel radius.
            RequestOptions requestOptions = new RequestOptions().transforms(new CenterCrop(),new RoundedCorners(16));

            // Integer.valueOf requires getImagepath to be a numeric string, which Glide loads as a
            // resource id. Anything else throws NumberFormatException while binding.
            Glide.with(context).load(Integer.valueOf(model.getImagepath()))
                    .apply(requestOptions)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // A failed load leaves the spinner visible. Returning false lets Glide
                            // continue with its usual failure handling.
                            pvh.progressBar.setVisibility(View.VISIBLE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Hides the spinner once the drawable is ready. Returning false lets
                            // Glide put it into imageView.
                            pvh.progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    }).into((pvh).imageView);
            (pvh).imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();

                    // The cast needs the list's runtime class to be Serializable, such as
                    // ArrayList, or the tap throws ClassCastException. The dialog gets the full
                    // list under "images" and the tapped index under "position", so it can start
                    // at the tapped picture.
                    bundle.putSerializable("images", (Serializable) ModelDTOS);
                    bundle.putInt("position", position);
                    // Each tap opens a fresh transaction, and show adds the dialog under the tag
                    // "slideshow" and commits that transaction.
                    FragmentTransaction ft = manager.beginTransaction();
                    SlideshowDialogFragment newFragment = SlideshowDialogFragment.newInstance();

                    newFragment.setArguments(bundle);
                    newFragment.show(ft, "slideshow");


                }
            });


        }

    }

    @Override
    public int getItemCount() {
        return ModelDTOS.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every non-null entry is a Model and gets RECIPE; only a null entry reaches -1.
        Object recyclerViewItem = ModelDTOS.get(position);
        if(recyclerViewItem instanceof Model) {
            return RECIPE;
        }

        return -1;

    }

    /**
     * Holds the tile's image and loading spinner, looked up once per inflated itemview so that
     * rebinding skips findViewById.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ProgressBar progressBar;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.imageView);
            progressBar = itemView.findViewById(R.id.progress);


        }
    }
}
