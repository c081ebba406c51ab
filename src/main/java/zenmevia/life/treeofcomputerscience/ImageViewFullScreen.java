/*
 * Shows one image full screen with its title, description and source line, all taken from string
 * extras of the launching intent. onCreate reads the five extras, has Picasso load the image URL
 * into a zoomable PhotoView, fills three text views, and makes a fourth text view open the
 * description URL in a browser when tapped.
 */
package zenmevia.life.treeofcomputerscience;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

public class ImageViewFullScreen extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view_full_screen);
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations, so the image
        // can use the whole display.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // Empty strings are the defaults when no extras were passed at all; a bundle that lacks a
        // key gives null instead, which the later null checks allow for.
        String title_image_url = "";
        String title_image_title = "";
        String title_image_desc = "";
        String title_image_desc_url = "";
        String title_image_desc_source = "";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title_image_url = bundle.getString("TITLE_IMAGE_URL");
            title_image_title = bundle.getString("TITLE_IMAGE_TITLE");
            title_image_desc = bundle.getString("TITLE_IMAGE_DESC");
            title_image_desc_url = bundle.getString("TITLE_IMAGE_DESC_URL");
            title_image_desc_source = bundle.getString("TITLE_IMAGE_DESC_SOURCE");
        }

        PhotoView photoView = findViewById(R.id.photo_view);
        // Requiring more than 3 characters skips null or near-empty URLs, so a launch without an
        // image leaves the view blank instead of asking Picasso to load nothing.
        if (title_image_url != null && title_image_url.length() > 3) {
            Picasso.get().load(title_image_url).into(photoView);
        }

        // Copied into a final local so the anonymous click listener below can capture it.
        final String desc_url_string = title_image_desc_url;
        TextView image_url = findViewById(R.id.image_url);
        image_url.setText(title_image_desc_source);
        TextView image_title = findViewById(R.id.image_title);
        image_title.setText(title_image_title);
        TextView image_desc = findViewById(R.id.image_desc);
        image_desc.setText(title_image_desc);

        TextView image_desc_url = findViewById(R.id.image_desc_url);
        // The label shows the title, but a tap opens the separate description URL, not anything
        // built from the title.
        image_desc_url.setText("Wikipedia : " + title_image_title);
        image_desc_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard as for the image: a tap with no usable link does nothing instead of
                // firing an intent with an empty URI.
                if (desc_url_string != null && desc_url_string.length() > 3) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(desc_url_string));
                    startActivity(browserIntent);
                }
            }
        });

    }

}
