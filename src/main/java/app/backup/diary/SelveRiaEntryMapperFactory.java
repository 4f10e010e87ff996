/*
 * Builds a new SelveRiaLineParser on each get call from the KeyTimeConverter fetched from the
 * stored field; this is the parser type DataImporter hands ordinal-2 content to.
 */
package app.backup.diary;

import app.platform.KeyTimeConverter;

public final class SelveRiaEntryMapperFactory implements t.a.a {
    public final t.a.a<KeyTimeConverter> dataTransferTimeHandlerProvider;

    public SelveRiaEntryMapperFactory(t.a.a<KeyTimeConverter> dataTransferTimeHandlerProvider) {
        this.dataTransferTimeHandlerProvider = dataTransferTimeHandlerProvider;
    }

    @Override // t.a.a
    public Object get() {
        Object dataTransferTimeHandler = this.dataTransferTimeHandlerProvider.get();
        return new SelveRiaLineParser((KeyTimeConverter) dataTransferTimeHandler);
    }
}
