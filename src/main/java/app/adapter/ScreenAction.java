/*
 * Ten shared, stateless callbacks that differ only in their index. Other screens pass them to
 * showAd: StatusActivity uses ACTION_4 and ACTION_5, and SpinnerActivity uses ACTION_8 and
 * ACTION_9. When one runs, invoke branches on the index, sends one event to the AnalyticsHolder
 * tracker and returns the EmptyStateHolder singleton. Every branch has the same three-step body,
 * so which constant is passed changes only which case runs, not what gets logged.
 */
package app.adapter;

import android.os.Bundle;

import core.EmptyStateHolder;
import app.functional.ThunkSupplier;
import runtime.LambdaBase;
import analytics.AnalyticsHolder;

public final class ScreenAction extends LambdaBase implements ThunkSupplier {
  /**
   * Each shared instance is built with arity 0, which matches invoke taking no arguments, and a
   * distinct index from 0 to 9.
   */
  public static final ScreenAction ACTION_0 = new ScreenAction(0, 0);

  public static final ScreenAction ACTION_1 = new ScreenAction(0, 1);

  public static final ScreenAction ACTION_2 = new ScreenAction(0, 2);

  public static final ScreenAction ACTION_3 = new ScreenAction(0, 3);

  public static final ScreenAction ACTION_4 = new ScreenAction(0, 4);

  public static final ScreenAction ACTION_5 = new ScreenAction(0, 5);

  public static final ScreenAction ACTION_6 = new ScreenAction(0, 6);

  public static final ScreenAction ACTION_7 = new ScreenAction(0, 7);

  public static final ScreenAction ACTION_8 = new ScreenAction(0, 8);

  public static final ScreenAction ACTION_9 = new ScreenAction(0, 9);

  /**
   * Picks the switch branch in invoke. Index 9, and any value outside 0–8, goes to the default
   * branch.
   */
  public final int index;

  /**
   * The arity is passed to LambdaBase unchanged. The shared constants all pass 0.
   */
  public ScreenAction(int arity, int index) {
    super(arity);
    this.index = index;
  }

  // Every action logs one analytics event
  @Override
  public final Object invoke() {
    // Every branch returns this same singleton, so callers get no value that depends on the
    // action.
    EmptyStateHolder result = EmptyStateHolder.INSTANCE;
    switch(this.index) {
      case 0: {
        // The string returned by the first Wwv call becomes the event name passed to the tracker.
        String event = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        // This second call's return value is dropped. Only the call itself happens.
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        // A null Bundle means the event is logged with no parameters attached.
        AnalyticsHolder.getInstance().tracker.zza(event, (Bundle) null);
        break;
      }
      case 1: {
        String event = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        AnalyticsHolder.getInstance().tracker.zza(event, (Bundle) null);
        break;
      }
      case 2: {
        String event = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        AnalyticsHolder.getInstance().tracker.zza(event, (Bundle) null);
        break;
      }
      case 3: {
        String event = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        AnalyticsHolder.getInstance().tracker.zza(event, (Bundle) null);
        break;
      }
      case 4: {
        String event = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        AnalyticsHolder.getInstance().tracker.zza(event, (Bundle) null);
        break;
      }
      case 5: {
        String event = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        AnalyticsHolder.getInstance().tracker.zza(event, (Bundle) null);
        break;
      }
      case 6: {
        String event = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        AnalyticsHolder.getInstance().tracker.zza(event, (Bundle) null);
        break;
      }
      case 7: {
        String event = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        AnalyticsHolder.getInstance().tracker.zza(event, (Bundle) null);
        break;
      }
      case 8: {
        String event = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        AnalyticsHolder.getInstance().tracker.zza(event, (Bundle) null);
        break;
      }
      // Handles ACTION_9 and any index not matched above. For example, new ScreenAction(0, 42)
      // lands here and logs the same way as the other branches.
      default: {
        String event = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        AnalyticsHolder.getInstance().tracker.zza(event, (Bundle) null);
      }
    }

    // The result is returned only after the switch, so the event is logged before the caller gets
    // control back.
    return result;
  }
}
