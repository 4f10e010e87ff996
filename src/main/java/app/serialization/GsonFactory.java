package app.serialization;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import p.e.f.a0;
import p.e.f.c;
import p.e.f.c0.o_2;
import p.e.f.j;
import p.e.f.x_2;

import kotlin.jvm.internal.Lambda;

/**
 * INSTANCE holds no state, and every invoke call builds a new p.e.f.j.
 */
public final class GsonFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final GsonFactory INSTANCE = new GsonFactory();

    public GsonFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        o_2 excluder = o_2.i;
        x_2 longSerializationPolicy = x_2.DEFAULT;
        c fieldNamingPolicy = c.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList<a0> factories = new ArrayList<>();
        ArrayList<a0> hf = new ArrayList<>();

        // With both lists empty, size is 0 + 0 + 3 = 3.
        int size = factories.size() + hf.size() + 3;
        ArrayList<a0> factories2 = new ArrayList<>(size);
        factories2.addAll(factories);
        // factories2 is factories reversed, followed by hf reversed. With both empty, it stays
        // empty.
        Collections.reverse(factories2);
        ArrayList<a0> rhf = new ArrayList<>(hf);
        Collections.reverse(rhf);
        factories2.addAll(rhf);

        return new j(excluder, fieldNamingPolicy,
            instanceCreators, false, false, false, true, false, false,
            false, longSerializationPolicy, null,
            2, 2,
            factories, hf, factories2);
    }
}
