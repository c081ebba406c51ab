/*
 * Robolectric tests of the tree screen that read what it shows by walking its view hierarchy:
 * titleViews collects every node title in order, nodeView climbs from a title to the node view
 * that holds the expand button, and clickExpand taps that button. Each test starts from
 * launchTree, which skips the welcome screen, and then checks the titles shown, button colours and
 * icons, the rotate restart, and finally the whole tree against the records that GraphSingleton
 * keeps. launchTree and nodeView are also used by the other test classes.
 */
package zenmevia.life.treeofcomputerscience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import de.blox.graphview.Graph;
import de.blox.graphview.Node;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Launches the tree as a user does after the first launch, with no welcome screen. */
    static MainActivity launchTree() {
        // commit stores the flag synchronously before setup runs, so no welcome screen is started
        // and getNextStartedActivity sees only what the test itself triggers.
        RuntimeEnvironment.getApplication().getSharedPreferences("APP_SETTING", Context.MODE_PRIVATE)
                .edit().putBoolean("FIRST_LAUNCH", false).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The title views of the nodes that the tree shows, in the graph's order. */
    private static List<TextView> titleViews(MainActivity activity) {
        // Runs anything posted to the main looper first, so the hierarchy walked below is up to
        // date.
        shadowOf(Looper.getMainLooper()).idle();
        List<TextView> titleViews = new ArrayList<>();
        collectTitles(activity.findViewById(R.id.graph), titleViews);
        return titleViews;
    }

    /**
     * Depth-first, in child order; a title view is collected and not searched further, and any
     * other view that is not a group is skipped.
     */
    private static void collectTitles(View view, List<TextView> titleViews) {
        if (view.getId() == R.id.node_title_text_view) {
            titleViews.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTitles(((ViewGroup) view).getChildAt(i), titleViews);
            }
        }
    }

    static List<String> shownTitles(MainActivity activity) {
        List<String> titles = new ArrayList<>();
        for (TextView titleView : titleViews(activity)) {
            titles.add(titleView.getText().toString());
        }
        return titles;
    }

    /** The whole view of the node that holds this title view: the one with its expand button. */
    private static View nodeViewOf(TextView titleView) {
        View view = titleView;
        // findViewById also matches the view itself and its descendants, so the first ancestor
        // that finds the button is the node's own view.
        while (view.findViewById(R.id.expand_button) == null) {
            view = (View) view.getParent();
        }
        return view;
    }

    static View nodeView(MainActivity activity, String title) {
        for (TextView titleView : titleViews(activity)) {
            if (titleView.getText().toString().equals(title)) {
                return nodeViewOf(titleView);
            }
        }
        throw new AssertionError("no node view titled " + title);
    }

    private static void clickExpand(MainActivity activity, String title) {
        nodeView(activity, title).findViewById(R.id.expand_button).performClick();
    }

    @Test
    public void launchShowsTheRootAndItsThreeChildren() {
        MainActivity activity = launchTree();

        assertEquals(Arrays.asList("Computer science", "Theoretical computer science", "Computer systems",
                "Computer applications"), shownTitles(activity));
        assertEquals("Computer Science", activity.getSupportActionBar().getTitle());
        assertEquals("Knowledge Tree", activity.getSupportActionBar().getSubtitle());
    }

    @Test
    public void welcomeShowsOnlyOnTheFirstLaunch() {
        // No FIRST_LAUNCH flag is stored yet, so this first launch must start the welcome screen.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        Intent welcome = shadowOf(first.get()).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        WelcomeActivity welcomeActivity = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();
        welcomeActivity.onBackPressed();
        assertTrue(welcomeActivity.isFinishing());

        first.pause();
        // Built in the same test, so it sees whatever the first launch stored, and it must start
        // no welcome screen.
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void expandButtonOpensAndClosesABranch() {
        MainActivity activity = launchTree();

        clickExpand(activity, "Theoretical computer science");
        assertTrue(shownTitles(activity).containsAll(Arrays.asList("Data structure", "Algorithm",
                "Theory of computation", "Information theory", "Coding theory", "Programming language theory",
                "Formal methods", "Software engineering", "Mathematical foundations")));
        // The root and its three children (4), plus the nine children of the opened branch, give
        // 13.
        assertEquals(13, shownTitles(activity).size());
        View node = nodeView(activity, "Theoretical computer science");
        // An open branch shows the minus icon on a button coloured #c977b8; a closed one shows
        // plus on #478294, as checked after the second click.
        assertEquals(Color.parseColor("#c977b8"),
                ((CardView) node.findViewById(R.id.expand_button)).getCardBackgroundColor().getDefaultColor());
        assertEquals(View.VISIBLE, node.findViewById(R.id.minus).getVisibility());
        assertEquals(View.INVISIBLE, node.findViewById(R.id.plus).getVisibility());
        // A node without children has no expand button at all.
        assertEquals(View.GONE, nodeView(activity, "Information theory").findViewById(R.id.expand_button).getVisibility());

        clickExpand(activity, "Theoretical computer science");
        assertEquals(4, shownTitles(activity).size());
        // Looked up again after the click, since the earlier view may no longer be the one shown.
        node = nodeView(activity, "Theoretical computer science");
        assertEquals(Color.parseColor("#478294"),
                ((CardView) node.findViewById(R.id.expand_button)).getCardBackgroundColor().getDefaultColor());
        assertEquals(View.VISIBLE, node.findViewById(R.id.plus).getVisibility());
        assertEquals(View.INVISIBLE, node.findViewById(R.id.minus).getVisibility());
    }

    @Test
    public void collapsingTheRootTakesAwayEverythingBelowIt() {
        MainActivity activity = launchTree();
        clickExpand(activity, "Theoretical computer science");

        clickExpand(activity, "Computer science");

        assertEquals(Collections.singletonList("Computer science"), shownTitles(activity));
        // Collapsing the root also clears the flag of the branch opened before it, in every
        // record.
        for (NodeData nodeData : GraphSingleton.getInstance().getArrayList()) {
            assertFalse(nodeData.title, nodeData.expanded);
        }
    }

    @Test
    public void rotateFlipsTheDirectionAndRestartsTopToBottom() {
        MainActivity activity = launchTree();

        activity.findViewById(R.id.rotate).performClick();

        // The default of true means the test passes only if false was stored.
        assertFalse(activity.getSharedPreferences("APP_SETTING", Context.MODE_PRIVATE).getBoolean("LEFT_RIGHT", true));
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        View root = nodeView(restarted, "Computer science");
        assertEquals(LinearLayout.VERTICAL, ((LinearLayout) root).getOrientation());
        assertEquals(4, shownTitles(restarted).size());
        // Vertical root content and a child placed wholly below the root show that the restarted
        // tree runs top to bottom.
        assertTrue(nodeView(restarted, "Computer systems").getTop() > root.getBottom());
    }

    /**
     * Opens every branch through its button, then checks the whole tree against its data: one
     * record per title, the record's level is the node's depth, and only nodes without children
     * are marked noChild.
     */
    @Test
    public void everyNodeHasOneRecordWithItsDepthAndChildFlag() {
        MainActivity activity = launchTree();
        Set<String> clicked = new HashSet<>();
        // Titles are scanned again after every click because opening a branch adds views; the
        // clicked set taps each title at most once, so the loop ends when no unclicked closed
        // branch is left.
        for (String title = nextClosed(activity, clicked); title != null; title = nextClosed(activity, clicked)) {
            clicked.add(title);
            clickExpand(activity, title);
        }

        Graph graph = GraphSingleton.getInstance().getGraph();
        List<NodeData> records = GraphSingleton.getInstance().getArrayList();
        // 84 nodes in the fully opened tree; equal sizes, plus a count from the root equal to
        // them, show one record per node and every node reachable from the root.
        assertEquals(84, graph.getNodes().size());
        assertEquals(graph.getNodes().size(), records.size());
        assertEquals(graph.getNodes().size(), check(graph, graph.getRoot(), 0, records));
    }

    /**
     * Returns the first title, in view order, that has not been clicked and shows a visible expand
     * button with its plus icon, or null when none is left.
     */
    private static String nextClosed(MainActivity activity, Set<String> clicked) {
        for (TextView titleView : titleViews(activity)) {
            String title = titleView.getText().toString();
            View node = nodeViewOf(titleView);
            if (!clicked.contains(title) && node.findViewById(R.id.expand_button).getVisibility() == View.VISIBLE
                    && node.findViewById(R.id.plus).getVisibility() == View.VISIBLE) {
                return title;
            }
        }
        return null;
    }

    /** Checks the node and what hangs below it, and returns how many nodes that is. */
    private static int check(Graph graph, Node node, int depth, List<NodeData> records) {
        // Records are matched by title; a second match fails, and no match leaves match null, so
        // the level check throws NullPointerException.
        NodeData match = null;
        for (NodeData record : records) {
            if (record.title.equals(node.getData())) {
                assertNull("two records for " + record.title, match);
                match = record;
            }
        }
        // Example: the root is checked at depth 0, its three children at 1, and their children at
        // 2.
        assertEquals(node.getData() + " level", depth, match.level);
        assertEquals(node.getData() + " noChild", !graph.hasSuccessor(node), match.noChild);
        int count = 1;
        for (Node child : graph.successorsOf(node)) {
            count += check(graph, child, depth + 1, records);
        }
        return count;
    }
}
