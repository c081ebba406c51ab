package zenmevia.life.treeofcomputerscience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.R.id;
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

    private static Intent details(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectedNode.class);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    private static String text(android.app.Activity activity, int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    @Test
    public void tappingANodeCardOpensItsDetails() {
        MainActivity main = MainActivityTest.launchTree();

        MainActivityTest.nodeView(main, "Computer systems").findViewById(R.id.card_view).performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectedNode.class.getName(), intent.getComponent().getClassName());
        SelectedNode details = open(intent);
        assertEquals("Computer systems", text(details, R.id.title_textview));
        assertEquals("Computer systems", text(details, R.id.title_textview_back));
        assertTrue(text(details, R.id.overview).startsWith("The hardware and software"));
        assertTrue(text(details, R.id.desc_desc1).contains("Operating system"));
        assertEquals("https://en.wikipedia.org/wiki/Computer", text(details, R.id.wikipedia_text));
    }

    @Test
    public void emptyDescriptionsAreHiddenAndBracketsRemoved() {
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
        assertFalse(details.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(details.isFinishing());
    }

    @Test
    public void titleImageOpensFullScreenWithItsWikipediaLink() {
        SelectedNode details = open(details("TITLE_IMAGE_URL", "file:///missing/turing.png",
                "TITLE_IMAGE_TITLE", "Turing machine", "TITLE_IMAGE_DESC", "A model of a tape machine",
                "TITLE_IMAGE_DESC_URL", "https://en.wikipedia.org/wiki/File:Turing.png",
                "TITLE_IMAGE_DESC_SOURCE", "Wikimedia Commons"));

        details.findViewById(R.id.title_imageview).performClick();

        Intent intent = shadowOf(details).getNextStartedActivity();
        assertEquals(ImageViewFullScreen.class.getName(), intent.getComponent().getClassName());
        Robolectric.setupContentProvider(PicassoProvider.class);
        ImageViewFullScreen fullScreen = Robolectric.buildActivity(ImageViewFullScreen.class, intent).setup().get();
        assertEquals("Turing machine", text(fullScreen, R.id.image_title));
        assertEquals("A model of a tape machine", text(fullScreen, R.id.image_desc));
        assertEquals("Wikimedia Commons", text(fullScreen, R.id.image_url));
        assertEquals("Wikipedia : Turing machine", text(fullScreen, R.id.image_desc_url));

        fullScreen.findViewById(R.id.image_desc_url).performClick();
        Intent browser = shadowOf(fullScreen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://en.wikipedia.org/wiki/File:Turing.png", browser.getDataString());

        intent.putExtra("TITLE_IMAGE_DESC_URL", "abc");
        ImageViewFullScreen shortUrl = Robolectric.buildActivity(ImageViewFullScreen.class, intent).setup().get();
        shortUrl.findViewById(R.id.image_desc_url).performClick();
        assertNull(shadowOf(shortUrl).getNextStartedActivity());
    }

    @Test
    public void youtubeRowOpensTheVideoAndPreviewsItsId() {
        String url = "https://www.youtube.com/watch?v=dQw4w9WgXcQ&t=42";
        SelectedNode details = open(details("YOUTUBE_URL", url, "YOUTUBE_TITLE", "A lecture"));
        assertEquals("A lecture", text(details, R.id.youtube_title));
        assertTrue(String.valueOf(details.findViewById(R.id.youtube_preview_image_view)
                .getTag(id.glide_custom_view_target_tag)).contains("https://img.youtube.com/vi/dQw4w9WgXcQ/0.jpg"));

        details.findViewById(R.id.youtube_layout).performClick();
        Intent video = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals(url, video.getDataString());

        SelectedNode shortLink = open(details("YOUTUBE_URL", "https://youtu.be/8aGhZQkoFbQ"));
        assertTrue(String.valueOf(shortLink.findViewById(R.id.youtube_preview_image_view)
                .getTag(id.glide_custom_view_target_tag)).contains("https://img.youtube.com/vi/8aGhZQkoFbQ/0.jpg"));
    }

    @Test
    public void bannerLoadsUnlessAdsAreRemoved() {
        SelectedNode withAds = open(details("TITLE", "SQL"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, withAds.findViewById(R.id.adView).getVisibility());

        RuntimeEnvironment.getApplication().getSharedPreferences("APP_SETTING", Context.MODE_PRIVATE)
                .edit().putBoolean("REMOVE_ADS", true).commit();
        SelectedNode withoutAds = open(details("TITLE", "SQL"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, withoutAds.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, withoutAds.findViewById(R.id.adView_layout).getVisibility());
    }

    @Test
    public void tabletMeansMoreThanTwentySquareInches() {
        RuntimeEnvironment.setQualifiers("w1280dp-h800dp-mdpi");
        SelectedNode tablet = open(details("OVERVIEW", "Large"));
        assertTrue(MainActivity.checkIsTablet(tablet));
        assertEquals(18f, ((TextView) tablet.findViewById(R.id.overview)).getTextSize(), 0.01f);

        RuntimeEnvironment.setQualifiers("w400dp-h600dp-mdpi");
        SelectedNode phone = open(details("OVERVIEW", "Small"));
        assertFalse(MainActivity.checkIsTablet(phone));
        assertEquals(14f, ((TextView) phone.findViewById(R.id.overview)).getTextSize(), 0.01f);
    }
}
