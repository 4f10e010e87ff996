package app.ui.spans;

import java.util.Objects;

import app.markdown.plugins.AsyncDrawableSpan;

import s.b.a.e;
import s.b.a.k;
import s.b.a.m_2;
import s.b.a.n_2;
import s.b.a.p.r_2;

public final class ImageSpanFactory implements n_2 {

    @Override
    public Object a(e configuration, m_2 props) {
        r_2 theme = configuration.a;
        // A missing destination throws a NullPointerException with the message "image-destination"
        // before any drawable is built.
        String destination = (String) Objects.requireNonNull(
                s.b.a.q.m_2.a.a(props),
                "image-destination"
        );
        s.b.a.q.a drawable = new s.b.a.q.a(
                destination,
                configuration.b,
                configuration.f,
                s.b.a.q.m_2.c.a(props)
        );
        // When the props map holds no entry for this key, replacement text defaults to false.
        boolean replacementText = false;
        Boolean REPLACEMENT_TEXT;
        k<Boolean> replacementTextProp = s.b.a.q.m_2.b;
        Object obj = Boolean.valueOf(replacementText);
        Object propValue = props.a.get(replacementTextProp);
        if (propValue != null) {
            obj = propValue;
        }
        REPLACEMENT_TEXT = (Boolean) obj;
        return new AsyncDrawableSpan(theme, drawable, 2, REPLACEMENT_TEXT);
    }
}
