/*
 * Lists three simple drawables, in order, for the inherited two-column grid to show.
 */
package com.galrero.newmakeupdesigns;

/**
 * The simple designs.
 */
public class SimpleMehndi extends GridActivity {

    @Override
    protected int[] images() {
        return new int[]{R.drawable.simple_1, R.drawable.simple_2, R.drawable.simple_3};
    }
}
