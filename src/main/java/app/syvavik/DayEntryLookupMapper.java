package app.syvavik;

import app.ui.state.SectionViewState;

import u.p.a.l;
import u.p.b.j;
import u.p.b.k;

public final class DayEntryLookupMapper extends k implements l {
    public final HomeAnnouncementOwner this$0;

    public DayEntryLookupMapper(HomeAnnouncementOwner owner) {
        super(1);
        this.this$0 = owner;
    }

    @Override
    public Object j(Object o) {
        SectionViewState it = (SectionViewState) o;
        j.e(it, "it");
        // Passes each section state to HomeFragment.isAnnouncement with the owner's enclosing
        // instance.
        return HomeFragment.isAnnouncement(this.this$0.this$0, it);
    }
}
