package app.ui.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module; GeneratedAppGlideModuleImpl hands it to Glide and GlideApp is named
 * after it.
 */
@GlideModule
public final class GlideAppModule extends AppGlideModule {
}
