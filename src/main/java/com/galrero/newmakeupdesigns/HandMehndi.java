/*
 * Lists three hand drawables, in order, for the inherited two-column grid to show.
 */
package com.galrero.newmakeupdesigns;

/**
 * The hand designs.
 */
public class HandMehndi extends GridActivity {

    @Override
    protected int[] images() {
        return new int[]{R.drawable.hand_1, R.drawable.hand_2, R.drawable.hand_3};
    }
}
