package com.galrero.newmakeupdesigns;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Grid of the design categories, in DesAdapterone's order: Simple, Hand, Foot, Wedding.
 */
public class MainActivity extends GridActivity {

    @Override
    protected int[] images() {
        // This order has to match DesAdapterone's positions. AppTest expects position 0 to open
        // SimpleMehndi and position 3 to open WeddingMehndi.
        return new int[]{R.drawable.category_simple, R.drawable.category_hand,
                R.drawable.category_foot, R.drawable.category_wedding};
    }

    @Override
    protected RecyclerView.Adapter<RecyclerView.ViewHolder> adapter(ArrayList<Model> models) {
        return new DesAdapterone(this, models);
    }
}
