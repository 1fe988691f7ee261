/*
 * Lists three foot drawables, in order, for the inherited two-column grid to show.
 */
package com.galrero.newmakeupdesigns;

/**
 * The foot designs.
 */
public class FootMehndi extends GridActivity {

    @Override
    protected int[] images() {
        return new int[]{R.drawable.foot_1, R.drawable.foot_2, R.drawable.foot_3};
    }
}
