/*
 * The entry screen; it keeps no reference to its binding.
 */
package app.ui.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.news.feed.ui.R;

/**
 * The launcher activity: shows main_layout through its binding.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil inflates the layout, sets it as content and returns the binding. The
        // binding is not kept, so no views are reached through it here.
        DataBindingUtil.setContentView(this, R.layout.main_layout);
    }
}
