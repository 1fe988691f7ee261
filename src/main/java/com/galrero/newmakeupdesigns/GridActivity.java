package com.galrero.newmakeupdesigns;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Screen with a grid of images: the design screens show theirs through RecyclerViewAdapter,
 * which opens the slideshow on a tap.
 */
public abstract class GridActivity extends AppCompatActivity {

    /** The drawables shown, in order. */
    protected abstract int[] images();

    /**
     * Hook for the grid's adapter. MainActivity overrides it with DesAdapterone, so its tiles
     * behave differently from the design screens.
     */
    protected RecyclerView.Adapter<RecyclerView.ViewHolder> adapter(ArrayList<Model> models) {
        return new RecyclerViewAdapter(this, models, getSupportFragmentManager());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ArrayList<Model> models = new ArrayList<>();
        for (int image : images()) {
            // Model holds a String, so the id goes in as decimal text, and the adapters parse it
            // back to an int.
            models.add(new Model(String.valueOf(image)));
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Two columns, so MainActivity's four categories fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter(models));
    }
}
