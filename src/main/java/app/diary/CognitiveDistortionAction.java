/*
 * Zero-argument callback that reports an entry's cognitive distortion type to the presenter when
 * invoked. It returns Unit, so it can be passed wherever a Kotlin () -> Unit is expected.
 */
package app.diary;

import boundless.pelnemex.entities.workouts.selveria.CognitiveDistortion;

import com.google.android.flexbox.FlexboxLayout;

import app.selveria.diary.SelveRiaView;
import app.selveria.diary.WarpyMiniItemViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CognitiveDistortionAction extends Lambda<Unit>
    implements Function0<Unit> {
  public final WarpyMiniItemViewState entry;
  public final SelveRiaView presenter;

  @Override
  public Unit invoke() {
    SelveRiaView selveRiaView = presenter;
    CognitiveDistortion.Type type = entry.cognitiveDistortionType;
    // Throws NullPointerException when the entry has no distortion type, so attach this callback
    // only to entries that carry one.
    Intrinsics.checkNotNull(type);
    selveRiaView.onCognitiveDistortionSelected(type);
    return Unit.INSTANCE;
  }

  public CognitiveDistortionAction(WarpyMiniItemViewState entry, FlexboxLayout textItemsContainer, boolean active, SelveRiaView presenter, String entryId) {
    // Arity 0 matches the Function0 interface this lambda implements.
    super(0);
    this.entry = entry;
    this.presenter = presenter;
  }
}
