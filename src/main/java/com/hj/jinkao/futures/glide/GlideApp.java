/*
 * Gives screens one place to get a Glide request manager; each overload hands its argument to the
 * matching Glide.with, so loads follow that context, activity, fragment or view.
 */
package com.hj.jinkao.futures.glide;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** The app's Glide entry (what Glide's generated API gives), delegating to Glide.with. */
public final class GlideApp {
    /**
     * The private constructor means the class is only used through its static methods.
     */
    private GlideApp() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static RequestManager with(FragmentActivity activity) {
        return Glide.with(activity);
    }

    public static RequestManager with(Fragment fragment) {
        return Glide.with(fragment);
    }

    public static RequestManager with(View view) {
        return Glide.with(view);
    }
}
