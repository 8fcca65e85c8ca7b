// Stand-in for FlutterBoost's FlutterBoostActivity (com.idlefish.flutterboost.containers): the activity hosting Flutter content; here an empty view.
package com.idlefish.flutterboost.containers;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

public class FlutterBoostActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
