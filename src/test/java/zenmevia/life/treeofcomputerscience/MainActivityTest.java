package zenmevia.life.treeofcomputerscience;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Titles of the node views that the tree shows, in the graph's order. */
    static List<String> shownTitles(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        collect(activity.findViewById(R.id.graph), titles);
        return titles;
    }

    private static void collect(View view, List<String> titles) {
        if (view.getId() == R.id.node_title_text_view) {
            titles.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), titles);
            }
        }
    }

    @Test
    public void launchShowsTheRootAndItsThreeChildren() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(Arrays.asList("Computer science", "Theoretical computer science", "Computer systems",
                "Computer applications"), shownTitles(activity));
        assertEquals("Computer Science", activity.getSupportActionBar().getTitle());
        assertEquals("Knowledge Tree", activity.getSupportActionBar().getSubtitle());
    }
}
