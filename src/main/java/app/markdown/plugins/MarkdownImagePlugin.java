package app.markdown.plugins;

import android.app.Application;

import io.noties.markwon.image.ImagesPlugin;
import io.noties.markwon.image.file.FileSchemeHandler;

/**
 * Image set-up for markdown pages: images can also come from the app's assets
 * (file:///android_asset/...).
 */
public final class MarkdownImagePlugin implements ImagesPlugin.ImagesConfigure {
    public final Application application;

    public MarkdownImagePlugin(Application application) {
        this.application = application;
    }

    @Override
    public void configureImages(ImagesPlugin plugin) {
        plugin.addSchemeHandler(FileSchemeHandler.createWithAssets(application));
    }
}
