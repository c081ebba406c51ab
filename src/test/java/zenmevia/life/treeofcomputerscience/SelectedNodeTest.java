/*
 * Robolectric tests of the node details screen and the full-screen image it opens. Screens are
 * opened either from a real tap on a tree card (openFromTree, through MainActivityTest's helpers)
 * or directly from an intent whose string extras details() builds. The direct route sets up single
 * cases such as bracket removal, hidden empty rows, the closing reveal, image and video links, the
 * ad banner, and text size by screen size.
 */
package zenmevia.life.treeofcomputerscience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.R.id;
import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.PicassoProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectedNodeTest {

    private static SelectedNode open(Intent intent) {
        return Robolectric.buildActivity(SelectedNode.class, intent).setup().get();
    }

    /**
     * Extras come in key/value pairs: details("TITLE", "SQL") puts TITLE=SQL; an odd count throws
     * ArrayIndexOutOfBoundsException on the last key.
     */
    private static Intent details(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectedNode.class);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** Opens the details of a node that the tree shows at launch, as a tap on its card does. */
    private static SelectedNode openFromTree(String title) {
        MainActivity main = MainActivityTest.launchTree();
        // The tap goes to the node's card view, not its expand button.
        MainActivityTest.nodeView(main, title).findViewById(R.id.card_view).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectedNode.class.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    private static String text(android.app.Activity activity, int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    @Test
    public void tappingANodeCardOpensItsDetails() {
        SelectedNode details = openFromTree("Computer systems");

        assertEquals("Computer systems", text(details, R.id.title_textview));
        // The title shows on both the front and the back view of the card.
        assertEquals("Computer systems", text(details, R.id.title_textview_back));
        assertTrue(text(details, R.id.overview).startsWith("The hardware and software"));
        assertTrue(text(details, R.id.desc_desc1).contains("Operating system"));
        assertEquals("https://en.wikipedia.org/wiki/Computer", text(details, R.id.wikipedia_text));
    }

    @Test
    public void emptyDescriptionsAreHiddenAndBracketsRemoved() {
        // Bracketed markers such as [1] are expected to vanish. Row 2 has no title, row 3 has the
        // one-letter body "x", and row 4's body "[4]" is empty once its bracket is gone, so those
        // rows lose the views listed below, as does row 10, which gets no extras.
        SelectedNode details = open(details("OVERVIEW", "Stacks[1] hold items[2].",
                "DESC_TITLE1", "Push", "DESC_DESC1", "Adds an item[3] on top",
                "DESC_TITLE2", "", "DESC_DESC2", "A body without a title",
                "DESC_TITLE3", "Pop", "DESC_DESC3", "x",
                "DESC_TITLE4", "Peek", "DESC_DESC4", "[4]"));

        assertEquals("Stacks hold items.", text(details, R.id.overview));
        assertEquals("Adds an item on top", text(details, R.id.desc_desc1));
        assertEquals(View.VISIBLE, details.findViewById(R.id.desc1_down_line).getVisibility());
        for (int viewId : new int[]{R.id.desc_title2, R.id.desc_desc2, R.id.desc2_down_line, R.id.desc_title3,
                R.id.desc3_down_line, R.id.desc_desc4, R.id.desc4_down_line, R.id.desc_title10}) {
            assertEquals(View.GONE, details.findViewById(viewId).getVisibility());
        }
    }

    @Test
    public void backFinishesOnlyAfterTheClosingReveal() {
        SelectedNode details = open(details("TITLE", "Algorithm"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.selected_root_layout).getVisibility());

        details.onBackPressed();
        // Back starts the closing reveal instead of finishing at once.
        assertFalse(details.isFinishing());

        // One second of clock time lets the reveal end and finish the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(details.isFinishing());
    }

    @Test
    public void titleImageOpensFullScreenWithItsWikipediaLink() throws InterruptedException {
        SelectedNode details = openFromTree("Theoretical computer science");

        details.findViewById(R.id.title_imageview).performClick();

        Intent intent = shadowOf(details).getNextStartedActivity();
        assertEquals(ImageViewFullScreen.class.getName(), intent.getComponent().getClassName());
        // Picasso takes its context from this content provider, which Robolectric does not start
        // on its own.
        Robolectric.setupContentProvider(PicassoProvider.class);
        ImageViewFullScreen fullScreen = Robolectric.buildActivity(ImageViewFullScreen.class, intent).setup().get();
        PhotoView photoView = fullScreen.findViewById(R.id.photo_view);
        // Picasso decodes on its own thread and hands results on in batches after a delay of the
        // (paused) clock, so the clock moves on while the test waits.
        for (int i = 0; i < 200 && photoView.getDrawable() == null; i++) {
            // At most 200 rounds, about 2 s of real time and 10 s of looper time, before the null
            // check below fails.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        BitmapDrawable shown = (BitmapDrawable) photoView.getDrawable();
        assertNotNull("the placeholder did not load", shown);
        // The decoded placeholder must be 64 pixels wide.
        assertEquals(64, shown.getBitmap().getWidth());
        assertEquals("Theoretical computer science", text(fullScreen, R.id.image_title));
        assertEquals("Placeholder image", text(fullScreen, R.id.image_url));
        assertEquals("Wikipedia : Theoretical computer science", text(fullScreen, R.id.image_desc_url));

        fullScreen.findViewById(R.id.image_desc_url).performClick();
        Intent browser = shadowOf(fullScreen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The title's spaces become underscores in the link.
        assertEquals("https://en.wikipedia.org/wiki/Theoretical_computer_science", browser.getDataString());

        details.findViewById(R.id.example_image_view).performClick();
        Intent example = shadowOf(details).getNextStartedActivity();
        assertEquals("A proof about a loop", example.getStringExtra("TITLE_IMAGE_TITLE"));
        // The example image points at a drawable resource path.
        assertTrue(example.getStringExtra("TITLE_IMAGE_URL").endsWith("/drawable/placeholder_example"));

        // With the link text set to "abc", a tap must start nothing.
        intent.putExtra("TITLE_IMAGE_DESC_URL", "abc");
        ImageViewFullScreen shortUrl = Robolectric.buildActivity(ImageViewFullScreen.class, intent).setup().get();
        shortUrl.findViewById(R.id.image_desc_url).performClick();
        assertNull(shadowOf(shortUrl).getNextStartedActivity());
    }

    @Test
    public void youtubeRowOpensTheVideoAndPreviewsItsId() {
        SelectedNode details = openFromTree("Computer systems");
        assertEquals("YouTube search: Computer systems", text(details, R.id.youtube_title));
        assertNull(details.findViewById(R.id.youtube_preview_image_view).getTag(id.glide_custom_view_target_tag));

        details.findViewById(R.id.youtube_layout).performClick();
        Intent search = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        // Spaces in the title become + in the search query.
        assertEquals("https://www.youtube.com/results?search_query=Computer+systems", search.getDataString());

        // A watch link carries the id after v=, and the later &t=42 is not part of it, so the
        // preview loads img.youtube.com/vi/dQw4w9WgXcQ/0.jpg, while the search link above tags
        // nothing.
        SelectedNode watch = open(details("YOUTUBE_URL", "https://www.youtube.com/watch?v=dQw4w9WgXcQ&t=42"));
        assertTrue(String.valueOf(watch.findViewById(R.id.youtube_preview_image_view)
                .getTag(id.glide_custom_view_target_tag)).contains("https://img.youtube.com/vi/dQw4w9WgXcQ/0.jpg"));
    }

    @Test
    public void bannerLoadsUnlessAdsAreRemoved() {
        SelectedNode withAds = open(details("TITLE", "SQL"));
        // Idling delivers the AdView stub's posted onAdLoaded, after which the banner is visible.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, withAds.findViewById(R.id.adView).getVisibility());

        RuntimeEnvironment.getApplication().getSharedPreferences("APP_SETTING", Context.MODE_PRIVATE)
                .edit().putBoolean("REMOVE_ADS", true).commit();
        // The flag is stored before this second screen is built, so it hides both the banner and
        // its layout.
        SelectedNode withoutAds = open(details("TITLE", "SQL"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, withoutAds.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, withoutAds.findViewById(R.id.adView_layout).getVisibility());
    }

    @Test
    public void tabletMeansMoreThanTwentySquareInches() {
        // At mdpi (160 dpi) a dp is a pixel, so 1280 by 800 is 8 by 5 inches, or 40 square inches,
        // above 20.
        RuntimeEnvironment.setQualifiers("w1280dp-h800dp-mdpi");
        SelectedNode tablet = open(details("OVERVIEW", "Large"));
        assertTrue(MainActivity.checkIsTablet(tablet));
        // At density 1 and the default font scale, the pixel text size equals the sp size: 18 on a
        // tablet, 14 on a phone.
        assertEquals(18f, ((TextView) tablet.findViewById(R.id.overview)).getTextSize(), 0.01f);

        RuntimeEnvironment.setQualifiers("w400dp-h600dp-mdpi");
        // 400 by 600 is 2.5 by 3.75 inches, or 9.375 square inches, so this is a phone.
        SelectedNode phone = open(details("OVERVIEW", "Small"));
        assertFalse(MainActivity.checkIsTablet(phone));
        assertEquals(14f, ((TextView) phone.findViewById(R.id.overview)).getTextSize(), 0.01f);
    }
}
