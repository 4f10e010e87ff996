/*
 * Receives a result list, wraps it in the presenter's ViewState and submits it, returning Unit.
 */
package app.announcements.presenter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemsReceiver
  extends Lambda<Unit>
    implements Function1<Object, Unit>
{
  public final AnnouncementsPresenter presenter;
  
  public ItemsReceiver(AnnouncementsPresenter paramAnnouncementsPresenter)
  {
    super(1);
    presenter = paramAnnouncementsPresenter;
  }
  
  @Override
  public final Unit invoke(Object paramObject)
  {
    // Unchecked cast: an argument that is not a List throws ClassCastException here.
    List localList = (List)paramObject;
    AnnouncementsPresenter presenter = this.presenter;
    presenter.submitViewState(new AnnouncementsPresenter.ViewState(localList));
    return Unit.INSTANCE;
  }
}
