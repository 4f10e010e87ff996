/*
 * A static holder; with casts the request manager Glide returns for the view to GlideRequests, so
 * it only works while the generated module makes Glide hand back that type.
 */
package app.ui.glide;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Entry point to the app's Glide API: the request managers it returns are GlideRequests.
 */
public final class GlideApp {
    private GlideApp() {
    }

    /**
     * @see Glide#with(View)
     */
    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) Glide.with(view);
    }
}
