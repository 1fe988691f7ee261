/*
 * Lists three wedding drawables, in order, for the inherited two-column grid to show.
 */
package com.galrero.newmakeupdesigns;

/**
 * The wedding designs.
 */
public class WeddingMehndi extends GridActivity {

    @Override
    protected int[] images() {
        return new int[]{R.drawable.wedding_1, R.drawable.wedding_2, R.drawable.wedding_3};
    }
}
