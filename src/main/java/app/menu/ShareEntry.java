/*
 * Share menu entry; MenuOrder ranks the shared INSTANCE fifth by equality.
 */
package app.menu;

/**
 * App sharing options.
 */
public final class ShareEntry extends MenuEntry {
    public static final ShareEntry INSTANCE = new ShareEntry();

    public ShareEntry() {
        super(null);
    }
}
