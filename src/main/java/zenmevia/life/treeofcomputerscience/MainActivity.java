/*
 * Shows a zoomable knowledge tree and lets the user expand branches or open a topic's detail
 * screen. The graph and the flat NodeData list come from GraphSingleton, and setGraphView binds
 * them to a GraphView with a Buchheim–Walker layout. Each node card is bound by looking up its
 * title in nodeList. The expand button asks the singleton for the branch's new state, and
 * setExpanded writes that state into the NodeData flags. Tapping a card sends all of the topic's
 * fields to SelectedNode. The layout direction is stored under LEFT_RIGHT in the APP_SETTING
 * preferences, and the rotate button flips it and restarts the activity.
 */
package zenmevia.life.treeofcomputerscience;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.blox.graphview.BaseGraphAdapter;
import de.blox.graphview.Graph;
import de.blox.graphview.GraphView;
import de.blox.graphview.ViewHolder;
import de.blox.graphview.tree.BuchheimWalkerAlgorithm;
import de.blox.graphview.tree.BuchheimWalkerConfiguration;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {

    /**
     * Flat list of topic data from GraphSingleton. Binding, expanding and clicking all find
     * entries by a linear scan with title.equals, so titles act as keys.
     */
    private ArrayList<NodeData> nodeList;
    /**
     * Graph structure handed to the adapter, and through it to the layout algorithm.
     */
    private Graph graph;
    private GraphView graphView;
    /**
     * True while the current configuration is landscape, the case in which the action bar is
     * hidden.
     */
    private boolean landScape;
    private BaseGraphAdapter<ViewHolder> adapter;
    /**
     * Layout direction read from LEFT_RIGHT, defaulting to true. It picks the node layout file,
     * the tree orientation, the entry animation and the pan axis in moveToEnd.
     */
    private boolean leftRight;
    /**
     * Read from FIRST_LAUNCH with a default of true. It stays true until onPause stores false.
     */
    private boolean firstLaunch;
    /**
     * Copy of the REMOVE_ADS preference, false when unset.
     */
    private boolean removeAds;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Landscape hides the action bar. The test below repeats the orientation check, so the bar
        // and its title are shown only in portrait.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }
            landScape = true;
        } else {
            landScape = false;
        }
        if (getSupportActionBar() != null && !landScape) {
            getSupportActionBar().show();
            getSupportActionBar().setTitle("Computer Science");
            getSupportActionBar().setSubtitle("Knowledge Tree");
        }
        // The content view must be set before setGraphView and the rotate button look up their
        // views by id.
        setContentView(R.layout.activity_main);
        // Preferences must be loaded before the graph is built, so that leftRight holds the stored
        // direction and firstLaunch is ready for the check below.
        checkPrefs();
        // onCreate runs on the UI thread, so runOnUiThread executes this Runnable at once. As a
        // result, nodeList is already filled when preLoadImages iterates it further down.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // setNodeList must run first, because setGraphView hands graph to the adapter and
                // binding reads nodeList.
                setNodeList();
                setGraphView();
            }
        });
        final FloatingActionButton rotate = findViewById(R.id.rotate);
        rotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the direction and stores it. apply updates the in-memory preferences
                // immediately, so checkPrefs in the restarted activity already sees the new value.
                if (leftRight) {
                    leftRight = false;
                    getSharedPreferences("APP_SETTING", MODE_PRIVATE).edit().putBoolean("LEFT_RIGHT", false).apply();
                }else {
                    leftRight = true;
                    getSharedPreferences("APP_SETTING", MODE_PRIVATE).edit().putBoolean("LEFT_RIGHT", true).apply();
                }
                // Restarts the activity with its own intent so the tree is rebuilt in the other
                // orientation. A transition of (0, 0) suppresses the open and close animations.
                Intent intent = getIntent();
                finish();
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });
        // Starting WelcomeActivity pauses this activity, and onPause then clears FIRST_LAUNCH. So
        // the image preload and the welcome screen happen only on the first run.
        if (firstLaunch) {
            preLoadImages();
            Intent intent=new Intent(MainActivity.this, WelcomeActivity.class);
            startActivity(intent);
        }
    }
    /**
     * Re-reads the stored flags into fields. onCreateViewHolder and moveToEnd call it again so
     * they use the latest LEFT_RIGHT value.
     */
    private void checkPrefs() {
        SharedPreferences sharedPreferences = getSharedPreferences("APP_SETTING", MODE_PRIVATE);
        removeAds = sharedPreferences.getBoolean("REMOVE_ADS", false);
        leftRight = sharedPreferences.getBoolean("LEFT_RIGHT", true);
        firstLaunch = sharedPreferences.getBoolean("FIRST_LAUNCH",true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A worker thread posts the REMOVE_ADS check back to the UI thread each time the activity
        // returns to the foreground.
        new Thread(new Runnable() {
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        checkRemoveAds();
                    }
                });

            }
        }).start();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Runs whenever the activity leaves the foreground, including when WelcomeActivity opens
        // on top of it. From then on, firstLaunch reads false.
        getSharedPreferences("APP_SETTING", MODE_PRIVATE).edit().putBoolean("FIRST_LAUNCH", false).apply();
    }
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Android calls this only when the activity handles rotation itself instead of being
        // recreated. Orientations other than landscape and portrait leave the bar and landScape
        // unchanged.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }
            landScape = true;
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().show();
                getSupportActionBar().setTitle("Computer Science");
                getSupportActionBar().setSubtitle("Knowledge Tree");
            }
            landScape = false;
        }
    }

    /**
     * Adds the theme's action bar size, converted to pixels, to the top of the window's visible
     * frame. For example, 56dp at density 3 gives 168px, and a frame top of 72 makes 240. If the
     * attribute does not resolve, only the frame top is returned.
     */
    private int getBarHeight() {
        int barHeight = 0;
        TypedValue tv = new TypedValue();
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            barHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        Rect rect = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        barHeight += rect.top;
        return barHeight;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main_menu, menu);
        // setOptionalIconsVisible exists only on MenuBuilder, so the instanceof check guards the
        // cast for other Menu implementations.
        if (menu instanceof MenuBuilder) {
            final MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only menu_info is handled here. Every item still goes to super so default handling and
        // its return value are kept.
        if (item.getItemId() == R.id.menu_info) {
            infoAction();
        }
        return super.onOptionsItemSelected(item);
    }


    private void infoAction() {
        Intent intent = new Intent(MainActivity.this, InfoActivity.class);
        startActivity(intent);
    }
    /**
     * Holds the views of one inflated node. Both node and node_top must contain all of these ids.
     * The class is an inner class so its listeners can call the activity's click methods.
     */
    class SimpleViewHolder extends ViewHolder {

        private final CardView cardView;
        private final CardView cardView2;
        private final TextView nodeTitleTextView;
        private final TextView nodeTitleTextViewBack;
        private final ImageView nodeImageView;
        private final LinearLayout nodeDot;
        private final CardView expandButton;
        private final ImageView plus;
        private final ImageView minus;
        private final LinearLayout connectLine;


        SimpleViewHolder(final View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.card_view);
            cardView2 = itemView.findViewById(R.id.card_view2);
            nodeTitleTextView = itemView.findViewById(R.id.node_title_text_view);
            nodeTitleTextViewBack = itemView.findViewById(R.id.node_title_text_view_back);
            nodeImageView = itemView.findViewById(R.id.node_image_view);
            nodeDot = itemView.findViewById(R.id.node_dot);
            expandButton = itemView.findViewById(R.id.expand_button);
            plus = itemView.findViewById(R.id.plus);
            minus = itemView.findViewById(R.id.minus);
            connectLine = itemView.findViewById(R.id.connect_line);

            // The back title is drawn with a 10px black fill-and-stroke. onBindViewHolder gives it
            // the same text as the front title.
            nodeTitleTextViewBack.getPaint().setStrokeWidth(10);
            nodeTitleTextViewBack.setTextColor(Color.BLACK);
            nodeTitleTextViewBack.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);


            // Both listeners read the title from the TextView when clicked, so a holder always
            // acts on the title it was last bound to.
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onNodeClick(nodeTitleTextView, nodeDot, cardView);
                }
            });
            expandButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onExpandClick(nodeTitleTextView);
                }
            });
        }
    }




    private void setNodeList() {
        // setGraph is called on the singleton before the graph and list are read from it.
        GraphSingleton mGraphSingleton = GraphSingleton.getInstance();
        mGraphSingleton.setGraph();
        graph = mGraphSingleton.getGraph();
        nodeList = mGraphSingleton.getArrayList();
    }

    private void preLoadImages() {
        for (NodeData mNodeData : nodeList) {
            String titleImageUrl =  mNodeData.titleImageUrl;
            // Only non-null URLs starting with "http" are preloaded into Glide's cache. Null,
            // empty and other values are skipped.
            if (titleImageUrl != null && titleImageUrl.startsWith("http")) {
                Glide.with(this).load(titleImageUrl).preload();
            }
        }
    }
    private void setGraphView() {
        graphView = findViewById(R.id.graph);
        graphView.setZoomEnabled(true);
        // Zoom is limited to the range 0.1 to 100.
        graphView.setAlignment(Gravity.TOP | Gravity.LEFT);
        graphView.setMaxZoom(100f, 0);
        graphView.setMinZoom(0.1f, 0);
        // Writes the value returned by csButtonAction into the root topic's expanded flag, so the
        // first bind of the root shows the matching button state.
        setExpanded(GraphSingleton.getInstance().csButtonAction(), "Computer science");
        Animation slideAnimation;
        int orientation;
        // Left-right trees slide in with slide_left, and top-bottom trees slide in with slide_up3.
        if(leftRight) {
            orientation = BuchheimWalkerConfiguration.ORIENTATION_LEFT_RIGHT;
            slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_left);
        }else {
            orientation = BuchheimWalkerConfiguration.ORIENTATION_TOP_BOTTOM;
            slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up3);
        }
        slideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(final Animation animation) {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                    }
                });
                 // When the slide starts, zoom is scaled by 0.7 on screens checkIsTablet counts as
                 // tablets and by 0.9 on other screens.
                 if (checkIsTablet(MainActivity.this)) {
                    graphView.zoomBy(0.7f, false);
                }else {
                    graphView.zoomBy(0.9f, false);
                }
            }
            @Override
            public void onAnimationEnd(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        if (slideAnimation != null) {
            graphView.startAnimation(slideAnimation);
        }
        adapter = new BaseGraphAdapter<ViewHolder>(graph) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Prefs are re-read so each inflated view matches the stored direction: node for
                // left-right and node_top for top-bottom.
                checkPrefs();
                View theView;
                if (leftRight) {
                    theView = LayoutInflater.from(parent.getContext()).inflate(R.layout.node, parent, false);
                } else {
                     theView = LayoutInflater.from(parent.getContext()).inflate(R.layout.node_top, parent, false);
                }
                return new SimpleViewHolder(theView);
            }
            @Override
            public void onBindViewHolder(@NonNull ViewHolder viewHolder, Object data, int position) {
                // The node's data object's toString value is the title, and it is the key used to
                // find the node's NodeData. Every entry with an equal title is applied in turn.
                String title = data.toString();
                SimpleViewHolder simpleViewHolder = (SimpleViewHolder) viewHolder;
                simpleViewHolder.nodeTitleTextView.setText(title);
                simpleViewHolder.nodeTitleTextViewBack.setText(title);
                Log.i("onBindViewHolder", "onBindViewHolder");
                for (NodeData mNodeData: nodeList) {
                    if (mNodeData.title != null) {
                        if (mNodeData.title.equals(title)) {
                            Glide.with(MainActivity.this)
                                    .load(mNodeData.titleImageUrl)
                                    .into(simpleViewHolder.nodeImageView);
                            // Expanded nodes show minus and the connecting line on one button
                            // color. Collapsed nodes show plus, hide the line and use another
                            // color.
                            if (mNodeData.expanded) {
                                simpleViewHolder.expandButton.setCardBackgroundColor(Color.parseColor("#c977b8"));
                                simpleViewHolder.minus.setVisibility(View.VISIBLE);
                                simpleViewHolder.plus.setVisibility(View.INVISIBLE);
                                simpleViewHolder.connectLine.setVisibility(View.VISIBLE);
                            }else {
                                simpleViewHolder.expandButton.setCardBackgroundColor(Color.parseColor("#478294"));
                                simpleViewHolder.minus.setVisibility(View.INVISIBLE);
                                simpleViewHolder.plus.setVisibility(View.VISIBLE);
                                simpleViewHolder.connectLine.setVisibility(View.INVISIBLE);
                            }
                            // Leaf topics have no expand button at all. GONE also removes the
                            // button from the layout.
                            if (mNodeData.noChild) {
                                simpleViewHolder.expandButton.setVisibility(View.GONE);
                            }
                            // List entries drop their image and lose the card background and click
                            // handling, leaving only the text.
                            if (mNodeData.listNode) {
                                simpleViewHolder.nodeImageView.setVisibility(View.GONE);
                                simpleViewHolder.cardView.setBackgroundColor(Color.TRANSPARENT);
                                simpleViewHolder.cardView.setClickable(false);
                                simpleViewHolder.cardView2.setBackgroundColor(Color.TRANSPARENT);
                                simpleViewHolder.cardView2.setClickable(false);
                            }else {
                                simpleViewHolder.cardView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        };
        graphView.setAdapter(adapter);
        // Tree spacing passed to the layout: 200 between levels, 100 between siblings and 200
        // between subtrees.
        BuchheimWalkerConfiguration configuration = new BuchheimWalkerConfiguration.Builder()
                .setOrientation(orientation)
                .setLevelSeparation(200)
                .setSiblingSeparation(100)
                .setSubtreeSeparation(200)
                .build();
        // The layout algorithm is attached to the adapter after the adapter is set on the view.
        adapter.setAlgorithm(new BuchheimWalkerAlgorithm(configuration));
    }
    /**
     * The context must be an Activity, or the cast throws. Size is the physical screen area: for
     * example, 1600×2560 px at 320 dpi is 5 × 8 = 40 sq in, which counts as a tablet. By contrast,
     * 1080×2340 px at 400 dpi is about 2.7 × 5.85 ≈ 15.8 sq in, which does not.
     */
    public static boolean checkIsTablet(Context context) {
        Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        float inchesWidth = metrics.widthPixels / metrics.xdpi;
        float inchesHeight = metrics.heightPixels / metrics.ydpi;
        // screen area in square inches
        return inchesWidth * inchesHeight > 20.0;
    }
    /**
     * Timer runs the task at once on its own thread, and the task cancels the timer so that
     * thread ends. The pan is posted back to the UI thread because the view may only be touched
     * there.
     */
    private void moveToEnd() {
        final Timer mTimer = new Timer();
        TimerTask mTimerTask = new TimerTask() {

            @Override
            public void run() {
                mTimer.cancel();
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // Pans by −10000 along the axis the tree grows on: x for left-right and y
                        // for top-bottom. This scrolls far toward the newly opened children, and
                        // the pan is animated.
                        checkPrefs();
                        if (leftRight) {
                            graphView.panBy(-10000, 0, true);
                        }else {
                            graphView.panBy(0, -10000, true);
                        }
                    }
                });
            }
        };
        mTimer.schedule(mTimerTask, 0);
    }
    /**
     * Maps a title to the singleton action for that branch and takes its return value as the new
     * expanded state. Matching uses exact strings, including the en dash in the human–computer
     * interaction title. A title matching none of these leaves expanded false, so that node and
     * all deeper levels are collapsed.
     */
    private boolean onExpandClick(@NonNull final TextView nodeTitleTextView) {
        String title = nodeTitleTextView.getText().toString();
        boolean expanded = false;
        if (title.equals("Computer science")) {
            expanded = GraphSingleton.getInstance().csButtonAction();
        }
        if (title.equals("Theoretical computer science")) {
            expanded = GraphSingleton.getInstance().tcsButtonAction();
        }
        if (title.equals("Computer systems")) {
            expanded = GraphSingleton.getInstance().cs2ButtonAction();
        }
        if (title.equals("Computer applications")) {
            expanded = GraphSingleton.getInstance().caButtonAction();
        }
        if (title.equals("Data structure")) {
            expanded = GraphSingleton.getInstance().dsButtonAction();
        }
        if (title.equals("Algorithm")) {
            expanded = GraphSingleton.getInstance().algButtonAction();
        }
        if (title.equals("Theory of computation")) {
            expanded = GraphSingleton.getInstance().tcButtonAction();
        }
        if (title.equals("Programming language theory")) {
            expanded = GraphSingleton.getInstance().pltButtonAction();
        }
        if (title.equals("Software engineering")) {
            expanded = GraphSingleton.getInstance().seButtonAction();
        }
        if (title.equals("Mathematical foundations")) {
            expanded = GraphSingleton.getInstance().mfButtonAction();
        }
        if (title.equals("Computer Architecture")) {
            expanded = GraphSingleton.getInstance().carButtonAction();
        }
        if (title.equals("Operating system")) {
            expanded = GraphSingleton.getInstance().osButtonAction();
        }
        if (title.equals("Concurrency")) {
            expanded = GraphSingleton.getInstance().ccButtonAction();
        }
        if (title.equals("Distributed computing")) {
            expanded = GraphSingleton.getInstance().dcButtonAction();
        }
        if (title.equals("Computer network")) {
            expanded = GraphSingleton.getInstance().cnButtonAction();
        }
        if (title.equals("Computer security")) {
            expanded = GraphSingleton.getInstance().cseButtonAction();
        }
        if (title.equals("Cryptography")) {
            expanded = GraphSingleton.getInstance().crButtonAction();
        }
        if (title.equals("Database")) {
            expanded = GraphSingleton.getInstance().dbButtonAction();
        }
        if (title.equals("Computer graphics")) {
            expanded = GraphSingleton.getInstance().cgButtonAction();
        }
        if (title.equals("Human–computer interaction")) {
            expanded = GraphSingleton.getInstance().hciButtonAction();
        }
        if (title.equals("Scientific computing")) {
            expanded = GraphSingleton.getInstance().sccButtonAction();
        }
        // The view pans only when a branch opens, so new children come into view. Collapsing
        // leaves the view where it is.
        if (expanded) {
            moveToEnd();
        }
        setExpanded(expanded, title);
        return expanded;
    }
    /**
     * Returns true if any entry with this title is expanded, and false when no entry matches.
     */
    private boolean getExpanded(String title) {
        boolean expanded = false;
        for (NodeData mNodeData: nodeList) {
            if (mNodeData.title != null) {
                if (mNodeData.title.equals(title)) {
                    if (mNodeData.expanded) {
                        expanded = true;
                    }
                }
            }
        }
        return expanded;
    }
    /**
     * Sets the flag on every entry with this title and keeps the level of the last match. If
     * nothing matches, level stays 0.
     */
    private void setExpanded(boolean expanded, String title) {
        int level = 0;
        for (NodeData mNodeData: nodeList) {
            if (mNodeData.title != null) {
                if (mNodeData.title.equals(title)) {
                    mNodeData.expanded = expanded;
                    level = mNodeData.level;
                }
            }
        }
        // Collapsing clears expanded on every entry deeper than the node, across the whole list
        // and not only under this branch. For example, collapsing a level-1 topic also closes
        // level-2 topics under its siblings.
        if (!expanded) {
            for (NodeData mNodeData: nodeList) {
                if (mNodeData.level > level) {
                    mNodeData.expanded = false;
                }
            }
        }
    }

    private void onNodeClick(@NonNull TextView nodeTitleTextView, LinearLayout nodeDot, CardView cardView) {
        String title = nodeTitleTextView.getText().toString();

        // The dot is the shared element of the scene transition, under the name "transition".
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, nodeDot, "transition");
        int[] screenLocation = new int[2];
        nodeDot.getLocationOnScreen(screenLocation);
        // The reveal origin is the dot's centre on screen. For example, a 20×20 dot at (300, 800)
        // gives (310, 810).
        int revealX = screenLocation[0] + nodeDot.getWidth() / 2;
        int revealY = screenLocation[1] + nodeDot.getHeight() / 2;

        // The defaults are empty strings, so every extra is present even when no entry matches. A
        // matching entry's null fields still become null extras.
        String titleImageUrl = "";
        String titleImageTitle = "";
        String titleImageDesc = "";
        String titleImageDescUrl = "";
        String titleImageDescSource = "";
        String overView = "";
        String exampleImageUrl = "";
        String exampleImageTitle = "";
        String exampleImageDesc = "";
        String exampleImageDescUrl = "";
        String exampleImageDescSource = "";
        String descTitle1 = "";
        String descDesc1 = "";
        String descTitle2 = "";
        String descDesc2 = "";
        String descTitle3 = "";
        String descDesc3 = "";
        String descTitle4 = "";
        String descDesc4 = "";
        String descTitle5 = "";
        String descDesc5 = "";
        String descTitle6 = "";
        String descDesc6 = "";
        String descTitle7 = "";
        String descDesc7 = "";
        String descTitle8 = "";
        String descDesc8 = "";
        String descTitle9 = "";
        String descDesc9 = "";
        String descTitle10 = "";
        String descDesc10 = "";
        String wikipediaUrl = "";
        String youtubeUrl = "";
        String youtubeTitle = "";

        // If several entries share the title, the last one in the list supplies the values.
        for (NodeData mNodeData: nodeList) {
            if (mNodeData.title != null) {
                if (mNodeData.title.equals(title)) {
                    titleImageUrl =  mNodeData.titleImageUrl;
                    titleImageTitle =  mNodeData.titleImageTitle;
                    titleImageDesc = mNodeData.titleImageDesc;
                    titleImageDescUrl = mNodeData.titleImageDescUrl;
                    titleImageDescSource = mNodeData.titleImageDescSource;
                    overView = mNodeData.overView;
                    descTitle1 = mNodeData.descTitle1;
                    descDesc1 = mNodeData.descDesc1;
                    descTitle2 = mNodeData.descTitle2;
                    descDesc2 = mNodeData.descDesc2;
                    descTitle3 = mNodeData.descTitle3;
                    descDesc3 = mNodeData.descDesc3;
                    descTitle4 = mNodeData.descTitle4;
                    descDesc4 = mNodeData.descDesc4;
                    descTitle5 = mNodeData.descTitle5;
                    descDesc5 = mNodeData.descDesc5;
                    descTitle6 = mNodeData.descTitle6;
                    descDesc6 = mNodeData.descDesc6;
                    descTitle7 = mNodeData.descTitle7;
                    descDesc7 = mNodeData.descDesc7;
                    descTitle8 = mNodeData.descTitle8;
                    descDesc8 = mNodeData.descDesc8;
                    descTitle9 = mNodeData.descTitle9;
                    descDesc9 = mNodeData.descDesc9;
                    descTitle10 = mNodeData.descTitle10;
                    descDesc10 = mNodeData.descDesc10;
                    exampleImageUrl = mNodeData.exampleImageUrl;
                    exampleImageTitle = mNodeData.exampleImageTitle;
                    exampleImageDesc = mNodeData.exampleImageDesc;
                    exampleImageDescUrl = mNodeData.exampleImageDescUrl;
                    exampleImageDescSource = mNodeData.exampleImageDescSource;
                    wikipediaUrl = mNodeData.wikipediaUrl;
                    youtubeUrl = mNodeData.youtubeUrl;
                    youtubeTitle = mNodeData.youtubeTitle;
                }
            }

        }
        // The extra keys must match the ones SelectedNode reads, and REVEAL_X and REVEAL_Y carry
        // the reveal origin in screen pixels.
        Intent intent = new Intent(MainActivity.this, SelectedNode.class);
        intent.putExtra("TITLE",title);
        intent.putExtra("TITLE_IMAGE_URL",titleImageUrl);
        intent.putExtra("TITLE_IMAGE_TITLE",titleImageTitle);
        intent.putExtra("TITLE_IMAGE_DESC",titleImageDesc);
        intent.putExtra("TITLE_IMAGE_DESC_URL",titleImageDescUrl);
        intent.putExtra("TITLE_IMAGE_DESC_SOURCE",titleImageDescSource);
        intent.putExtra("OVERVIEW",overView);
        intent.putExtra("EXAMPLE_IMAGE_URL",exampleImageUrl);
        intent.putExtra("EXAMPLE_IMAGE_TITLE",exampleImageTitle);
        intent.putExtra("EXAMPLE_IMAGE_DESC",exampleImageDesc);
        intent.putExtra("EXAMPLE_IMAGE_DESC_URL",exampleImageDescUrl);
        intent.putExtra("EXAMPLE_IMAGE_DESC_SOURCE",exampleImageDescSource);
        intent.putExtra("DESC_TITLE1",descTitle1);
        intent.putExtra("DESC_DESC1",descDesc1);
        intent.putExtra("DESC_TITLE2",descTitle2);
        intent.putExtra("DESC_DESC2",descDesc2);
        intent.putExtra("DESC_TITLE3",descTitle3);
        intent.putExtra("DESC_DESC3",descDesc3);
        intent.putExtra("DESC_TITLE4",descTitle4);
        intent.putExtra("DESC_DESC4",descDesc4);
        intent.putExtra("DESC_TITLE5",descTitle5);
        intent.putExtra("DESC_DESC5",descDesc5);
        intent.putExtra("DESC_TITLE6",descTitle6);
        intent.putExtra("DESC_DESC6",descDesc6);
        intent.putExtra("DESC_TITLE7",descTitle7);
        intent.putExtra("DESC_DESC7",descDesc7);
        intent.putExtra("DESC_TITLE8",descTitle8);
        intent.putExtra("DESC_DESC8",descDesc8);
        intent.putExtra("DESC_TITLE9",descTitle9);
        intent.putExtra("DESC_DESC9",descDesc9);
        intent.putExtra("DESC_TITLE10",descTitle10);
        intent.putExtra("DESC_DESC10",descDesc10);
        intent.putExtra("WIKIPEDIA_URL",wikipediaUrl);
        intent.putExtra("YOUTUBE_URL",youtubeUrl);
        intent.putExtra("YOUTUBE_TITLE",youtubeTitle);
        intent.putExtra("REVEAL_X", revealX);
        intent.putExtra("REVEAL_Y", revealY);
        ActivityCompat.startActivity(this, intent, options.toBundle());
    }

    /**
     * Reads REMOVE_ADS fresh from the preferences, false when unset.
     */
    private boolean checkRemoveAds() {
        return getSharedPreferences("APP_SETTING", MODE_PRIVATE).getBoolean("REMOVE_ADS", false);
    }

}
