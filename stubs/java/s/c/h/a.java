package s.c.h;

import io.objectbox.internal.CursorFactory;

/** Stand-in for ObjectBox's io.objectbox.internal.CursorFactory under its obfuscated name. */
public interface a<T> extends CursorFactory<T> {
}
