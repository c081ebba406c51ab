/*
 * Displays the details of one selected item, taken entirely from the launching Intent's string
 * extras, inside a circular-reveal screen that expands from a touch point and shrinks back into it
 * on exit. onCreate strips bracketed text from every extra, fills the title, images, overview, up
 * to ten heading/body pairs, a Wikipedia link and a YouTube entry, and hides the description pairs
 * that have too little content. Tapping either image opens ImageViewFullScreen with that image's
 * data. A YouTube video id is parsed from the link to load a thumbnail through Glide. A stored
 * preference decides whether the banner ad is loaded or collapsed.
 */
package zenmevia.life.treeofcomputerscience;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Launched with extras such as REVEAL_X, TITLE, DESC_TITLE1 to DESC_DESC10 and YOUTUBE_URL; a
 * missing string extra becomes an empty string, so every text view still gets a non-null value.
 */
public class SelectedNode extends AppCompatActivity {

    /**
     * Centre of the reveal circle in rootLayout's coordinates, read once in onCreate and reused by
     * unRevealActivity so the screen closes into the same point it opened from.
     */
    private int revealX;
    private int revealY;
    /**
     * The view that is revealed and hidden; it starts invisible and becomes visible only when
     * revealActivity runs.
     */
    private View rootLayout;
    private LinearLayout youtubeLayout;
    private ImageView youtubePreview;
    /**
     * Kept as a field so onDestroy can destroy whichever ad view showAds or hideAds looked up.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_node);

        // Hidden here so the content does not flash at full size before the reveal animation
        // starts from a zero radius.
        rootLayout = findViewById(R.id.selected_root_layout);
        rootLayout.setVisibility(View.INVISIBLE);
        // Default 0 for both means a missing extra reveals from the top-left corner.
        revealX = getIntent().getIntExtra("REVEAL_X", 0);
        revealY = getIntent().getIntExtra("REVEAL_Y", 0);

        // The reveal needs the view's measured width and height, which are zero until the first
        // layout pass, so it waits for a global layout callback.
        ViewTreeObserver viewTreeObserver = rootLayout.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    revealActivity(revealX, revealY);
                    // Removed after the first call because global layout fires again on later
                    // relayouts, and each call would restart the reveal.
                    rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                   }
            });
        }



        // Each value passes through deleteBracketTextByPattern, which turns null into "" and
        // removes every [..] span, so later equals and length checks cannot throw on a missing
        // extra.
        final String title = deleteBracketTextByPattern(getIntent().getStringExtra("TITLE"));
        final String titleImageUrl = deleteBracketTextByPattern(getIntent().getStringExtra("TITLE_IMAGE_URL"));
        final String titleImageTitle = deleteBracketTextByPattern(getIntent().getStringExtra("TITLE_IMAGE_TITLE"));
        final String titleImageDesc = deleteBracketTextByPattern(getIntent().getStringExtra("TITLE_IMAGE_DESC"));
        final String titleImageDescUrl = deleteBracketTextByPattern(getIntent().getStringExtra("TITLE_IMAGE_DESC_URL"));
        final String titleImageDescSource = deleteBracketTextByPattern(getIntent().getStringExtra("TITLE_IMAGE_DESC_SOURCE"));

        final String overview = deleteBracketTextByPattern(getIntent().getStringExtra("OVERVIEW"));
        // Not final because these are read only in onCreate itself, not inside any listener.
        String descTitle1 = deleteBracketTextByPattern(getIntent().getStringExtra("DESC_TITLE1"));
        String descDesc1 = deleteBracketTextByPattern(getIntent().getStringExtra("DESC_DESC1"));
        String descTitle2 = deleteBracketTextByPattern(getIntent().getStringExtra("DESC_TITLE2"));
        String descDesc2 = deleteBracketTextByPattern(getIntent().getStringExtra("DESC_DESC2"));
        String descTitle3 = deleteBracketTextByPattern(getIntent().getStringExtra("DESC_TITLE3"));
        String descDesc3 = deleteBracketTextByPattern(getIntent().getStringExtra("DESC_DESC3"));
        String descTitle4 = deleteBracketTextByPattern(getIntent().getStringExtra("DESC_TITLE4"));
        String descDesc4 = deleteBracketTextByPattern(getIntent().getStringExtra("DESC_DESC4"));
        String descTitle5 = deleteBracketTextByPattern(getIntent().getStringExtra("DESC_TITLE5"));
        String descDesc5 = deleteBracketTextByPattern(getIntent().getStringExtra("DESC_DESC5"));
        String descTitle6 = deleteBracketTextByPattern(getIntent().getStringExtra("DESC_TITLE6"));
        String descDesc6 = deleteBracketTextByPattern(getIntent().getStringExtra("DESC_DESC6"));
        String descTitle7 = deleteBracketTextByPattern(getIntent().getStringExtra("DESC_TITLE7"));
        String descDesc7 = deleteBracketTextByPattern(getIntent().getStringExtra("DESC_DESC7"));
        String descTitle8 = deleteBracketTextByPattern(getIntent().getStringExtra("DESC_TITLE8"));
        String descDesc8 = deleteBracketTextByPattern(getIntent().getStringExtra("DESC_DESC8"));
        String descTitle9 = deleteBracketTextByPattern(getIntent().getStringExtra("DESC_TITLE9"));
        String descDesc9 = deleteBracketTextByPattern(getIntent().getStringExtra("DESC_DESC9"));
        String descTitle10 = deleteBracketTextByPattern(getIntent().getStringExtra("DESC_TITLE10"));
        String descDesc10 = deleteBracketTextByPattern(getIntent().getStringExtra("DESC_DESC10"));

        // Final because the example image click listener captures these values.
        final String exampleImageUrl = deleteBracketTextByPattern(getIntent().getStringExtra("EXAMPLE_IMAGE_URL"));
        final String exampleImageTitle = deleteBracketTextByPattern(getIntent().getStringExtra("EXAMPLE_IMAGE_TITLE"));
        final String exampleImageDesc = deleteBracketTextByPattern(getIntent().getStringExtra("EXAMPLE_IMAGE_DESC"));
        final String exampleImageDescUrl = deleteBracketTextByPattern(getIntent().getStringExtra("EXAMPLE_IMAGE_DESC_URL"));
        final String exampleImageDescSource = deleteBracketTextByPattern(getIntent().getStringExtra("EXAMPLE_IMAGE_DESC_SOURCE"));

        String wikipediaUrl = deleteBracketTextByPattern(getIntent().getStringExtra("WIKIPEDIA_URL"));
        final String youtubeUrl = deleteBracketTextByPattern(getIntent().getStringExtra("YOUTUBE_URL"));
        String youtubeTitle = deleteBracketTextByPattern(getIntent().getStringExtra("YOUTUBE_TITLE"));


        //make Animation
        Animation topAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_up);
        // The 300 ms offset delays both slide-up animations so they start while the 700 ms
        // circular reveal is still running.
        topAnimation.setStartOffset(300);
        Animation bottomAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_up2);
        bottomAnimation.setStartOffset(300);



        //set Title
        TextView titleView = findViewById(R.id.title_textview); titleView.setText(title);
        // A black copy of the title drawn with FILL_AND_STROKE and a 10-pixel stroke renders
        // thicker than the front text, acting as a dark backing behind it.
        TextView titleViewBack = findViewById(R.id.title_textview_back); titleViewBack.setText(title); titleViewBack.getPaint().setStrokeWidth(10); titleViewBack.setTextColor(Color.BLACK); titleViewBack.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        FrameLayout titleFrame = findViewById(R.id.title_frame);        titleFrame.startAnimation(topAnimation);


        //title image view
        LinearLayout linear = findViewById(R.id.linear);              linear.startAnimation(bottomAnimation);

        ImageView selectedTitleImageView = findViewById(R.id.title_imageview);
        // Glide loads the image asynchronously and ties the request to this activity's lifecycle;
        // an empty URL from a missing extra just yields no image.
        Glide.with(this).load(titleImageUrl).into(selectedTitleImageView);
        selectedTitleImageView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The title image's five values are sent under the TITLE_IMAGE_* keys that
                // ImageViewFullScreen is given.
                Intent intent = new Intent(SelectedNode.this , ImageViewFullScreen.class); intent.putExtra("TITLE_IMAGE_URL", titleImageUrl); intent.putExtra("TITLE_IMAGE_TITLE", titleImageTitle); intent.putExtra("TITLE_IMAGE_DESC", titleImageDesc); intent.putExtra("TITLE_IMAGE_DESC_URL", titleImageDescUrl); intent.putExtra("TITLE_IMAGE_DESC_SOURCE", titleImageDescSource);  startActivity(intent);
            }
        });





        //overview
        TextView overviewView = findViewById(R.id.overview);              overviewView.setText(overview);





        //set example Image
        ImageView selectedExampleImageView = findViewById(R.id.example_image_view);
        Glide.with(this).load(exampleImageUrl).into(selectedExampleImageView);
        selectedExampleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The example image reuses the same TITLE_IMAGE_* keys, so ImageViewFullScreen
                // receives one key set whichever image was tapped.
                Intent intent = new Intent(SelectedNode.this , ImageViewFullScreen.class); intent.putExtra("TITLE_IMAGE_URL", exampleImageUrl); intent.putExtra("TITLE_IMAGE_TITLE", exampleImageTitle); intent.putExtra("TITLE_IMAGE_DESC", exampleImageDesc); intent.putExtra("TITLE_IMAGE_DESC_URL", exampleImageDescUrl); intent.putExtra("TITLE_IMAGE_DESC_SOURCE", exampleImageDescSource);  startActivity(intent);
               }
        });

        final TextView exampleImageViewTitle = findViewById(R.id.example_image_view_title);    exampleImageViewTitle.setText(exampleImageTitle);
        // Same outline trick as the title: a black 10-pixel FILL_AND_STROKE copy of the example
        // caption.
        TextView exampleImageViewTitleBack = findViewById(R.id.example_image_view_title_back); exampleImageViewTitleBack.setText(exampleImageTitle); exampleImageViewTitleBack.getPaint().setStrokeWidth(10); exampleImageViewTitleBack.setTextColor(Color.BLACK); exampleImageViewTitleBack.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);






        //Description
        final TextView descTitle1View = findViewById(R.id.desc_title1);          descTitle1View.setText(descTitle1);
        final TextView descDesc1View = findViewById(R.id.desc_desc1);            descDesc1View.setText(descDesc1);
        final TextView descTitle2View = findViewById(R.id.desc_title2);          descTitle2View.setText(descTitle2);
        final TextView descDesc2View = findViewById(R.id.desc_desc2);            descDesc2View.setText(descDesc2);
        final TextView descTitle3View = findViewById(R.id.desc_title3);          descTitle3View.setText(descTitle3);
        final TextView descDesc3View = findViewById(R.id.desc_desc3);            descDesc3View.setText(descDesc3);
        final TextView descTitle4View = findViewById(R.id.desc_title4);          descTitle4View.setText(descTitle4);
        final TextView descDesc4View = findViewById(R.id.desc_desc4);            descDesc4View.setText(descDesc4);
        final TextView descTitle5View = findViewById(R.id.desc_title5);          descTitle5View.setText(descTitle5);
        final TextView descDesc5View = findViewById(R.id.desc_desc5);            descDesc5View.setText(descDesc5);
        final TextView descTitle6View = findViewById(R.id.desc_title6);          descTitle6View.setText(descTitle6);
        final TextView descDesc6View = findViewById(R.id.desc_desc6);            descDesc6View.setText(descDesc6);
        final TextView descTitle7View = findViewById(R.id.desc_title7);          descTitle7View.setText(descTitle7);
        final TextView descDesc7View = findViewById(R.id.desc_desc7);            descDesc7View.setText(descDesc7);
        final TextView descTitle8View = findViewById(R.id.desc_title8);          descTitle8View.setText(descTitle8);
        final TextView descDesc8View = findViewById(R.id.desc_desc8);            descDesc8View.setText(descDesc8);
        final TextView descTitle9View = findViewById(R.id.desc_title9);          descTitle9View.setText(descTitle9);
        final TextView descDesc9View = findViewById(R.id.desc_desc9);            descDesc9View.setText(descDesc9);
        final TextView descTitle10View = findViewById(R.id.desc_title10);         descTitle10View.setText(descTitle10);
        final TextView descDesc10View = findViewById(R.id.desc_desc10);           descDesc10View.setText(descDesc10);

        // A pair is hidden, with its divider line, when the heading is empty or the body has fewer
        // than two characters; for example heading "Sorting" with body "x" is hidden, while a body
        // of "ab" stays visible.
        if (descTitle1.equals("") || descDesc1.length() < 2) {descTitle1View.setVisibility(View.GONE);descDesc1View.setVisibility(View.GONE); findViewById(R.id.desc1_down_line).setVisibility(View.GONE);}
        if (descTitle2.equals("") || descDesc2.length() < 2) {descTitle2View.setVisibility(View.GONE);descDesc2View.setVisibility(View.GONE); findViewById(R.id.desc2_down_line).setVisibility(View.GONE);}
        if (descTitle3.equals("") || descDesc3.length() < 2) {descTitle3View.setVisibility(View.GONE);descDesc3View.setVisibility(View.GONE); findViewById(R.id.desc3_down_line).setVisibility(View.GONE);}
        if (descTitle4.equals("") || descDesc4.length() < 2) {descTitle4View.setVisibility(View.GONE);descDesc4View.setVisibility(View.GONE); findViewById(R.id.desc4_down_line).setVisibility(View.GONE);}
        if (descTitle5.equals("") || descDesc5.length() < 2) {descTitle5View.setVisibility(View.GONE);descDesc5View.setVisibility(View.GONE); findViewById(R.id.desc5_down_line).setVisibility(View.GONE);}
        if (descTitle6.equals("") || descDesc6.length() < 2) {descTitle6View.setVisibility(View.GONE);descDesc6View.setVisibility(View.GONE); findViewById(R.id.desc6_down_line).setVisibility(View.GONE);}
        if (descTitle7.equals("") || descDesc7.length() < 2) {descTitle7View.setVisibility(View.GONE);descDesc7View.setVisibility(View.GONE); findViewById(R.id.desc7_down_line).setVisibility(View.GONE);}
        if (descTitle8.equals("") || descDesc8.length() < 2) {descTitle8View.setVisibility(View.GONE);descDesc8View.setVisibility(View.GONE); findViewById(R.id.desc8_down_line).setVisibility(View.GONE);}
        if (descTitle9.equals("") || descDesc9.length() < 2) {descTitle9View.setVisibility(View.GONE);descDesc9View.setVisibility(View.GONE); findViewById(R.id.desc9_down_line).setVisibility(View.GONE);}
        if (descTitle10.equals("") || descDesc10.length() < 2) {descTitle10View.setVisibility(View.GONE);descDesc10View.setVisibility(View.GONE); findViewById(R.id.desc10_down_line).setVisibility(View.GONE);}


        // checkIsTablet is defined in MainActivity; on a match, overview and body text are set to
        // 18 and headings to 20, which setTextSize(float) reads as scaled pixels.
        if(MainActivity.checkIsTablet(this)) {
            overviewView.setTextSize(18);

            descTitle1View.setTextSize(20);
            descTitle2View.setTextSize(20);
            descTitle3View.setTextSize(20);
            descTitle4View.setTextSize(20);
            descTitle5View.setTextSize(20);
            descTitle6View.setTextSize(20);
            descTitle7View.setTextSize(20);
            descTitle8View.setTextSize(20);
            descTitle9View.setTextSize(20);
            descTitle10View.setTextSize(20);

            descDesc1View.setTextSize(18);
            descDesc2View.setTextSize(18);
            descDesc3View.setTextSize(18);
            descDesc4View.setTextSize(18);
            descDesc5View.setTextSize(18);
            descDesc6View.setTextSize(18);
            descDesc7View.setTextSize(18);
            descDesc8View.setTextSize(18);
            descDesc9View.setTextSize(18);
            descDesc10View.setTextSize(18);
        }





        //set wikipedia link
        TextView wikipediaTextView = findViewById(R.id.wikipedia_text);   wikipediaTextView.setText(wikipediaUrl);




        //set youtube link
        youtubeLayout = findViewById(R.id.youtube_layout);
        youtubeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The length check makes a tap do nothing when the extra was missing ("");
                // otherwise the URL is handed to whatever app handles ACTION_VIEW.
                if(youtubeUrl != null && youtubeUrl.length() > 3) {
                    Intent intent = new Intent(Intent.ACTION_VIEW , Uri.parse(youtubeUrl));
                    startActivity(intent);
                }
            }
        });


        //youtube preview
        youtubePreview = findViewById(R.id.youtube_preview_image_view);

        // youtubeUrl is never null here because the helper maps null to "", so the matcher
        // receives a string in every case.
        String videoId = getIdFromUrl(youtubeUrl);
        // Ids of two characters or fewer, including the "" returned on no match, skip the
        // thumbnail request and leave the preview image untouched.
        if(videoId != null && videoId.length() > 2) {
            getPreviewImage(videoId);
        }

        TextView youtubeTitleTextView = findViewById(R.id.youtube_title);     youtubeTitleTextView.setText(youtubeTitle);


        //광고 붙이기
        SharedPreferences sharedPref = getSharedPreferences("APP_SETTING", Context.MODE_PRIVATE);
        // REMOVE_ADS defaults to false, so unless the flag has been stored as true the ad is
        // shown.
        boolean removeAd = sharedPref.getBoolean("REMOVE_ADS", false);
        if(removeAd) hideAds();
        else showAds();


    }

    //광고 보이게 하기
    public void showAds() {
        // Looked up again here rather than in onCreate, so mAdView holds whichever view the chosen
        // branch found.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest= new AdRequest.Builder().build();
        // The null checks let a layout without R.id.adView skip ad work instead of crashing.
        if (mAdView!=null) {
            mAdView.loadAd(adRequest);

        }
        if (mAdView!=null) {
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();

                   // The ad view is made visible only once an ad has actually loaded.
                   mAdView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    //광고 숨기기
    public void hideAds() {
        // The ad view is destroyed immediately so it holds no loaded ad; onDestroy may call
        // destroy on it again later.
        mAdView = findViewById(R.id.adView);
        if(mAdView != null) {
            mAdView.setVisibility(View.GONE);
            mAdView.destroy();
        }

        // Height 0 plus GONE collapses the container so it leaves no blank band; unlike mAdView,
        // adLayout is used without a null check.
        LinearLayout adLayout = findViewById(R.id.adView_layout);
        ViewGroup.LayoutParams params = adLayout.getLayoutParams();
        params.height = 0;
        adLayout.setLayoutParams(params);
        adLayout.setVisibility(View.GONE);
    }

    /**
     * Removes every bracketed span non-greedily: "Merge sort[1] and heap[2]" becomes "Merge sort
     * and heap", with each [..] removed separately rather than everything from the first [ to the
     * last ]. Null input returns "".
     */
    private static String deleteBracketTextByPattern(String input) {
        if (input != null) {
            String regEx = "\\[.*?\\]";
            return input.replaceAll(regEx , "");
        }
        return "";
    }


    @Override
    protected void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * super.onBackPressed is not called; the activity finishes only from the end listener of the
     * shrinking animation.
     */
    @Override
    public void onBackPressed() {
        unRevealActivity();
    }


    protected void revealActivity(int x, int y) {
        // The end radius is 1.1 times the larger side; for a 1080 by 1920 view that is 1920 * 1.1
        // = 2112 pixels.
        float finalRadius = (float) (Math.max(rootLayout.getWidth(), rootLayout.getHeight()) * 1.1);

        // create the animator for this view (the start radius is zero)
        Animator circularReveal = ViewAnimationUtils.createCircularReveal(rootLayout, x, y, 0, finalRadius);
        // 700 ms, matching unRevealActivity so opening and closing take the same time.
        circularReveal.setDuration(700);

        // make the view visible and start the animation
        rootLayout.setVisibility(View.VISIBLE);
        // Visibility must be set before start, otherwise the animation runs on an invisible view
        // and nothing is shown.
        circularReveal.start();
    }

    protected void unRevealActivity() {
        // Same radius formula as revealActivity, so the closing circle starts at the size the
        // opening one ended at.
        float finalRadius = (float) (Math.max(rootLayout.getWidth(), rootLayout.getHeight()) * 1.1);
        Animator circularReveal = ViewAnimationUtils.createCircularReveal(findViewById(R.id.selected_root_layout),revealX , revealY , finalRadius, 0);
        circularReveal.setDuration(700);
        circularReveal.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Set invisible before finish so the fully shrunk view does not reappear at full
                // size for a frame while the activity closes.
                rootLayout.setVisibility(View.INVISIBLE);
                finish();
            }
        });
        circularReveal.start();
    }

    public float convertDpToPixel(float dp) {
        // Scales by densityDpi over the 160 dpi baseline, using a float divisor so fractional
        // ratios survive; at 480 dpi, 10 dp gives 10 * 3.0 = 30 pixels.
        return dp * (getResources().getDisplayMetrics().densityDpi / 160f);
    }


    //유튜브 미리 보기 관련
    private String getIdFromUrl(String youtubeUrl) {
        Pattern pattern = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*");
        Matcher matcher = pattern.matcher(youtubeUrl);

        // Returns the first match only, or "" when no prefix is found, which the caller's length
        // check then rejects.
        if (matcher.find()) return matcher.group();
        else return "";
    }

    /**
     * Despite its name, the parameter holds the video id returned by getIdFromUrl, not a full
     * link.
     */
    private void getPreviewImage(final String youtubeUrl) {
       // The id is inserted into the img.youtube.com thumbnail path ending in /0.jpg and loaded
       // into youtubePreview.
       Glide.with(this).load("https://img.youtube.com/vi/"+youtubeUrl+"/0.jpg").listener(new RequestListener<Drawable>() {
           @Override
           public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
               // Returning false from both callbacks leaves Glide's default handling in place, so
               // the loaded thumbnail or failure outcome is applied to the target as usual.
               return false;
           }

           @Override
           public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
               return false;
           }
       }).into(youtubePreview);
    }


}
