package app.markdown.plugins;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.Collection;
import java.util.Collections;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.image.ImageItem;
import io.noties.markwon.image.ImagesPlugin;
import io.noties.markwon.image.SchemeHandler;

/**
 * Lets markdown images point at the app's drawables as drawable://name.
 */
public final class DrawableSchemePlugin extends AbstractMarkwonPlugin {
    public final Application application;

    public DrawableSchemePlugin(Application application) {
        this.application = application;
    }

    @Override
    public void configure(MarkwonPlugin.Registry registry) {
        registry.require(ImagesPlugin.class, new MarkwonPlugin.Action<ImagesPlugin>() {
            @Override
            public void apply(ImagesPlugin imagesPlugin) {
                imagesPlugin.addSchemeHandler(new SchemeHandler() {
                    @Override
                    public ImageItem handle(String raw, Uri uri) {
                        int id = application.getResources().getIdentifier(uri.getAuthority(), "drawable",
                                application.getPackageName());
                        Drawable drawable = application.getDrawable(id);
                        // Bounds at the intrinsic size give the image its natural dimensions; a
                        // drawable left with its default empty bounds would draw at zero size.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        return ImageItem.withResult(drawable);
                    }

                    @Override
                    public Collection<String> supportedSchemes() {
                        return Collections.singleton("drawable");
                    }
                });
            }
        });
    }
}
