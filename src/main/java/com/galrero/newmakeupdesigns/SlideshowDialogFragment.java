/*
 * Shows a list of grid images full screen in a swipeable pager, opened at a chosen page. The
 * caller passes both through the fragment's arguments: a serializable List<Model> under "images"
 * and an int under "position". onCreate sets a full-screen theme before any view exists, and
 * onCreateView builds the pager, whose adapter makes one ImageView per page on demand and loads it
 * with Glide from the decimal resource id that the page's Model holds.
 */
package com.galrero.newmakeupdesigns;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Full-screen dialog that pages through the "images" argument, starting at "position".
 */
public class SlideshowDialogFragment extends DialogFragment {

    public static SlideshowDialogFragment newInstance() {
        return new SlideshowDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is created, for the full-screen theme to
        // take effect.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_slideshow, container, false);
        @SuppressWarnings("unchecked")
        final List<Model> images = (List<Model>) requireArguments().getSerializable("images");
        ViewPager viewPager = view.findViewById(R.id.viewPager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                // A path that is not a decimal integer throws NumberFormatException here, while
                // the pager is filling its pages.
                Glide.with(SlideshowDialogFragment.this)
                        .load(Integer.valueOf(images.get(position).getImagepath()))
                        .into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The page key returned by instantiateItem is the view itself, so identity
                // comparison is enough.
                return view == object;
            }
        });
        // A missing "position" reads as 0, and false jumps straight to that page without scrolling
        // through the others.
        viewPager.setCurrentItem(requireArguments().getInt("position"), false);
        return view;
    }
}
