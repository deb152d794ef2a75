/*
 * Checks lists built on XRecyclerView in two screens. In the try-hair more grid of boy 寸头 hairs,
 * the two hair cells share a row and the footer below them spans more than two thirds of the
 * width. In the 护发技巧 article list from the stub cloud store, the third child is a NoMoreView as
 * wide as the list, and a tapped row opens the article with that row's title.
 */
package com.norbeno.frameworklib.widget.xrecyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.norbeno.ydhairpaint.ui.activity.InformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.hair.data.HairRepository;
import app.hair.fragment.InformationFragment;
import com.torrilia.hairlib.ui.activity.TryHairMoreActivity;
import app.hair.style.R;
import testsupport.MainLooperWait;
import testsupport.Servers;
import ui.nomore.NoMoreView;

/** Lists: the rows, then the no-more footer (a whole row of a grid); a tapped row opens its article. */
@RunWith(RobolectricTestRunner.class)
@Config(application = app.init.App.class)
public class XRecyclerViewTest {

    @Test
    public void inAThreeColumnGridTheFooterTakesAWholeRow() {
        HairRepository.importLocalHair(); // 2 boy "寸头" hairs: one short page
        Intent intent = new Intent().putExtra("key_type", "寸头").putExtra("key_gender", 1);
        TryHairMoreActivity more = Robolectric.buildActivity(TryHairMoreActivity.class, intent).setup().get();
        XRecyclerView grid = more.findViewById(R.id.hair_recycler_view);
        // The three children are the two hairs and the footer; the wait covers the asynchronous
        // load.
        MainLooperWait.until(() -> grid.getChildCount() == 3, 10000);
        // A cell narrower than a third of the grid and a shared top put both hairs in one row; the
        // footer, over two thirds wide and starting at or below the first cell's bottom, takes its
        // own row.
        assertTrue(grid.getChildAt(0).getWidth() < grid.getWidth() / 3);
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());
        assertTrue(grid.getChildAt(2).getWidth() > 2 * grid.getWidth() / 3);
        assertTrue(grid.getChildAt(2).getTop() >= grid.getChildAt(0).getBottom());
    }

    @Test
    public void tappedRowOpensItsArticleAndTheFooterComesLast() {
        Servers.cloud();
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        InformationFragment fragment = InformationFragment.newInstance("护发技巧");
        // commitNow creates the fragment's view at once, so getView is non-null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        XRecyclerView list = fragment.getView().findViewById(R.id.information_recycler_view);
        MainLooperWait.until(() -> list.getChildCount() == 3, 10000);
        assertEquals(NoMoreView.class, list.getChildAt(2).getClass());
        assertEquals(list.getWidth(), list.getChildAt(2).getWidth());

        // The title is read before the click so the built article page can be checked against it.
        String row = ((TextView) list.getChildAt(1).findViewById(R.id.information_tv_title)).getText().toString();
        list.getChildAt(1).performClick();
        Intent article = shadowOf(host).getNextStartedActivity();
        assertEquals(InformationActivity.class.getName(), article.getComponent().getClassName());
        InformationActivity page = Robolectric.buildActivity(InformationActivity.class, article).setup().get();
        assertEquals(row, ((TextView) page.findViewById(R.id.information_title)).getText().toString());
    }
}
