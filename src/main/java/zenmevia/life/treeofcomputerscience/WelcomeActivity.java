package zenmevia.life.treeofcomputerscience;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown once, on the first launch, with a short text on how the tree is used. Back returns to the
 * tree.
 */
public class WelcomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
    }
}
