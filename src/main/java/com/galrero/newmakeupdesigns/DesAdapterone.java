/*
 * Binds a list of Model items into rounded image tiles and, for the first four positions, opens
 * one of four screens on tap, with an interstitial ad in front when one is ready. Each bind
 * creates and loads its own ad object. A tap either shows that ad, whose close listener then
 * starts the row's screen and loads another ad, or starts the screen at once if the ad has not
 * loaded yet. getItemViewType marks non-null Model rows as RECIPE, onCreateViewHolder turns RECIPE
 * into a ProductViewHolder, and onBindViewHolder fills it and wires the tap.
 */
package com.galrero.newmakeupdesigns;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class DesAdapterone extends  RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<Model> ModelDTOS ;
    FragmentTransaction fragmentTransaction;
    FragmentManager fragmentManager;
    Fragment fragment = null;

    /**
     * View-type code that getItemViewType returns for Model rows and that onCreateViewHolder and
     * onBindViewHolder check before building or casting a ProductViewHolder.
     */
    private static final int RECIPE = 0;
    private static final int NATIVE_AD = 1;

    /**
     * Keeps the caller's list reference, not a copy, so getItemCount and binding read whatever the
     * list holds at that moment.
     */
    public DesAdapterone(Context context,List<Model> ModelDTOS){
        this.context = context;
        this.ModelDTOS = ModelDTOS;

    }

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
        // The type is looked up again here so that the cast to ProductViewHolder further down runs
        // only for RECIPE rows.
        int viewType = getItemViewType(position);


        // Create this row's interstitial ad and set the adUnit ID.
        final InterstitialAd interstitialAd = new InterstitialAd(context);
        // set the ad unit ID
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Load ads into Interstitial Ads
        interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());

        // The listener captures this bind's position. Positions 0 to 3 start SimpleMehndi,
        // HandMehndi, FootMehndi and WeddingMehndi in that order. Any higher position starts
        // nothing, but the ad is still reloaded after closing.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                if (position == 0) {
                    Intent intent = new Intent(context, SimpleMehndi.class);
                    context.startActivity(intent);
                }else if (position == 1) {
                    Intent intent1 = new Intent(context, HandMehndi.class);
                    context.startActivity(intent1);
                }else if (position == 2) {
                    Intent intent1 = new Intent(context, FootMehndi.class);
                    context.startActivity(intent1);
                }else if (position == 3) {
                    Intent intent1 = new Intent(context, WeddingMehndi.class);
                    context.startActivity(intent1);
                }
                // Load the next interstitial.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        if (viewType == RECIPE) {
            ProductViewHolder pvh = (ProductViewHolder) holder;
            Model model = ModelDTOS.get(position);
            // CenterCrop runs first so the image fills the tile, then RoundedCorners rounds the
            // cropped bitmap with a 26-pixel radius.
            RequestOptions requestOptions = new RequestOptions().transforms(new CenterCrop(),new RoundedCorners(26));

            // getImagepath must hold a decimal number, which Glide loads as a resource id. A
            // non-numeric string makes Integer.valueOf throw NumberFormatException during binding.
            Glide.with(context).load(Integer.valueOf(model.getImagepath()))
                    .apply(requestOptions)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // On failure the spinner is made visible. Returning false lets Glide
                            // go on with its usual failure handling for the target.
                            pvh.progressBar.setVisibility(View.VISIBLE);


                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Hides the spinner once the image is ready. Returning false lets
                            // Glide set the drawable on imageView itself.
                            pvh.progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    }).into((pvh).imageView);
            (pvh).imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When the ad is shown, its close listener starts the screen; else it starts here.
                    if (position==0){
                        // Example: a tap on position 2 with a loaded ad shows the ad, and
                        // FootMehndi starts only when the ad is closed. With no ad loaded yet,
                        // FootMehndi starts here at once. Taps on positions above 3 match no
                        // branch.
                        if(interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }else {
                            Intent intent = new Intent(context, SimpleMehndi.class);
                            context.startActivity(intent);
                        }}else if (position==1){
                        if(interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }else {
                            Intent intent = new Intent(context, HandMehndi.class);
                            context.startActivity(intent);
                        }}else if (position==2){
                        if(interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            Intent intent = new Intent(context, FootMehndi.class);
                            context.startActivity(intent);
                        }}else if (position==3){
                        if(interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }else {
                            Intent intent = new Intent(context, WeddingMehndi.class);
                            context.startActivity(intent);
                        } }
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so every index RecyclerView passes in below this is
        // valid for ModelDTOS.get.
        return ModelDTOS.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object recyclerViewItem = ModelDTOS.get(position);
        // Every non-null entry is a Model and gets RECIPE; only a null entry reaches -1.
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
