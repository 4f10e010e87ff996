package app.announcements;

import android.widget.TextView;

import app.billing.error.AnnouncementEmailPattern;
import boundless.moodgym.ui.announcements.AnnouncementMailingListView;

import java.util.Objects;

import u.p.a.l;
import u.p.b.j;
import u.p.b.k;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Enables the confirm button only while the input matches the e-mail pattern.
public final class AnnouncementEmailWatcher extends k implements l {

    public final AnnouncementMailingListView view;

    public AnnouncementEmailWatcher(AnnouncementMailingListView announcementMailingListView) {
        super(1);
        this.view = announcementMailingListView;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        j.e(str, "it");
        TextView textView = view.binding.confirmButton;
        j.d(textView, "binding.confirmButton");
        kotlin.text.Regex emailRegex = AnnouncementEmailPattern.emailRegex;
        Objects.requireNonNull(emailRegex);
        j.e(str, "input");
        // containsMatchIn accepts a match anywhere in the input, not only across the whole string. The
        // button follows every change, so it turns off again as soon as the text stops matching.
        textView.setEnabled(emailRegex.containsMatchIn(str));
        return u.l.a;
    }
}
