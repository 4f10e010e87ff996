package app.menu;

import kotlin.jvm.internal.Intrinsics;

/**
 * Menu item for the app's more recent changes.
 */
public final class ShowWhatsNew extends MenuEntry {
    public final WhatsNew whatsNew;

    /**
     * Throws if whatsNew is null, so every instance holds a WhatsNew.
     */
    public ShowWhatsNew(WhatsNew whatsNew) {
        super(null);
        Intrinsics.checkNotNullParameter(whatsNew, "whatsNew");
        this.whatsNew = whatsNew;
    }
}
