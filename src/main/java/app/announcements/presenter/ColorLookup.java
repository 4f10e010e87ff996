package app.announcements.presenter;

import boundless.pelnemex.R;

/** Lazily resolves one of the mapper's colors: 0 is the text color, 1 the button text color. */
public final class ColorLookup extends u.p.b.k implements u.p.a.a {
    public final int kind;
    public final Object mapper;

    @Override
    public final Object invoke() {
        // Kind 1 gives black_54a and kind 0 gives medium_black. Any other kind makes throw null
        // raise a NullPointerException.
        int i = kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            // mapper must be an AnnouncementViewStateMapper, or this cast fails with a
            // ClassCastException.
            return ((AnnouncementViewStateMapper) mapper).resources.getColor(R.color.black_54a);
        }
        return ((AnnouncementViewStateMapper) mapper).resources.getColor(R.color.medium_black);
    }

    public ColorLookup(int kind, Object mapper) {
        super(0);
        this.kind = kind;
        this.mapper = mapper;
    }
}
