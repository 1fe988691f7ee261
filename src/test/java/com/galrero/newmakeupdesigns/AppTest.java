/*
 * Robolectric tests that drive the app's screens on the main looper: the splash screen, the
 * category grid, a grid given an id that is no drawable, two design grids and the slideshow.
 * Helpers find the grid's RecyclerView and a view inside a bound item, and count an item as loaded
 * once its progress view is GONE. Because image loading completes later, within5s polls these
 * conditions, advancing both the looper's clock and real time between checks.
 */
package com.galrero.newmakeupdesigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Runs the main looper until the condition holds, for five seconds at most. */
    private static boolean within5s(BooleanSupplier condition) throws InterruptedException {
        // The check runs before each round, so a condition that already holds costs nothing; 100
        // rounds of 50 ms make the five seconds.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // Checks once more after the last round, so a timeout returns false rather than throwing.
        return condition.getAsBoolean();
    }

    private static RecyclerView grid(Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    private static View item(Activity activity, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a position with no bound holder, so
        // this throws NullPointerException instead of returning null.
        return grid(activity).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static boolean loaded(Activity activity, int position) {
        return item(activity, position, R.id.progress).getVisibility() == View.GONE;
    }

    @Test
    public void splashHidesActionBarThenOpensMainActivity() throws InterruptedException {
        ProgressActivity splash = Robolectric.setupActivity(ProgressActivity.class);
        assertFalse(splash.getSupportActionBar().isShowing());
        // Passes only if the splash finishes itself within five seconds and the intent it started
        // targets MainActivity.
        assertTrue(within5s(splash::isFinishing));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void categoryGridLoadsAndOpensEachCategory() throws InterruptedException {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // All four category tiles must be laid out as children at once.
        assertEquals(4, grid(main).getChildCount());
        assertTrue(within5s(() -> loaded(main, 0) && loaded(main, 3)));
        Class<?>[] screens = {SimpleMehndi.class, HandMehndi.class, FootMehndi.class, WeddingMehndi.class};
        // Tests the first and last tiles only: position 0 maps to SimpleMehndi and position 3 to
        // WeddingMehndi.
        for (int position : new int[]{0, 3}) {
            item(main, position, R.id.imageView).performClick();
            assertEquals(screens[position].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            // getNextStartedActivity consumes the intent it returns, so this null proves each
            // click started exactly one activity.
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    @Test
    public void imageThatIsNoDrawableKeepsItsProgressBar() throws InterruptedException {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The first model is a real drawable and loads; "12345" is taken as no drawable, so item 1
        // must keep its progress bar visible.
        grid(main).setAdapter(new DesAdapterone(main, new ArrayList<>(Arrays.asList(
                new Model(String.valueOf(R.drawable.category_hand)), new Model("12345")))));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(within5s(() -> loaded(main, 0)));
        assertEquals(View.VISIBLE, item(main, 1, R.id.progress).getVisibility());
    }

    @Test
    public void designScreensListTheirOwnDesigns() throws InterruptedException {
        // Each row holds the expected item count and the expected first drawable for the screen at
        // the same index.
        int[][] expected = {{3, R.drawable.simple_1}, {3, R.drawable.wedding_1}};
        Class<?>[] screens = {SimpleMehndi.class, WeddingMehndi.class};
        for (int i = 0; i < screens.length; i++) {
            Activity screen = Robolectric.setupActivity(screens[i].asSubclass(Activity.class));
            RecyclerViewAdapter adapter = (RecyclerViewAdapter) grid(screen).getAdapter();
            assertEquals(expected[i][0], adapter.getItemCount());
            // The first model stores its drawable id in decimal, as images() lists it.
            assertEquals(String.valueOf(expected[i][1]), adapter.ModelDTOS.get(0).getImagepath());
            assertTrue(within5s(() -> loaded(screen, 0)));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tappedDesignOpensSlideshowThatPagesOn() throws InterruptedException {
        SimpleMehndi screen = Robolectric.setupActivity(SimpleMehndi.class);
        // Tapping the second design must open the dialog tagged "slideshow" on page 1.
        item(screen, 1, R.id.imageView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment slideshow = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("slideshow");
        assertTrue(slideshow.getDialog().isShowing());
        ViewPager pager = slideshow.requireView().findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        // Jumps to page 2 without animation, then waits until that page's image has loaded and its
        // centre pixel matches.
        pager.setCurrentItem(2, false);
        assertTrue(within5s(() -> centreColour(pager) == 0xFFAD1457));
    }

    /** The centre pixel of the page that the pager shows, or 0 while it shows none. */
    private static int centreColour(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView page = (ImageView) pager.getChildAt(i);
            // Only the child whose left edge equals the scroll offset is the page on screen, and
            // pages without a bitmap yet are skipped.
            if (page.getLeft() == pager.getScrollX() && page.getDrawable() instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) page.getDrawable()).getBitmap();
                // Samples the middle pixel; for a 100 by 80 bitmap that is (50, 40).
                return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            }
        }
        return 0;
    }
}
