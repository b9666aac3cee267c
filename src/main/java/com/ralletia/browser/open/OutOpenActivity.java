/*
 * Routes an incoming launch to either HomeActivity or OpenActivity and then closes itself.
 * onCreate picks the target from the intent's action: three recognised actions carry a query, a
 * data URI or shared text. A null action, any other action, or one whose hash matches but whose
 * string does not, falls through to the notification-extra path. Whenever HomeActivity is chosen,
 * the skipRedirect flag is set and the activity stack above it is cleared. If WebViewController
 * holds a page with a non-empty URL and the target is HomeActivity, the launch is deferred through
 * clearAll; otherwise the target starts directly, without animation, and this activity finishes.
 */
package com.ralletia.browser.open;

import app.browser.dispatch.DispatchLambda;

import app.webview.WebViewController;

import app.model.AppStateTracker;

import app.ui.activity.EdgeToEdgeActivity;

import compat.NotificationChannelHelper;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.appevents.W;
import com.facebook.appevents.WmVNvN_2;
import com.ralletia.browser.home.HomeActivity;

import app.text.UrlMatcher;

import runtime.AppWidgetHelper;

import analytics.AnalyticsHolder;

import app.bitmap.NotificationAction;
import app.bitmap.NotificationHelper;

public final class OutOpenActivity extends EdgeToEdgeActivity {
   /**
    * Extra keys written on the HomeActivity intent: EXTRA_SOURCE_TYPE holds 1 for a text query or
    * shared text and 2 for a data URI, and EXTRA_URL holds that text or URI string.
    */
   public static final String EXTRA_SOURCE_TYPE = W.Wwv(new byte[]{}, new byte[]{});
   public static final String EXTRA_URL = W.Wwv(new byte[]{}, new byte[]{});

   // Back is ignored while the launch is being redirected.
   @Override
   public final void onBackPressed() {
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      String action = this.getIntent().getAction();
      Intent intent;
      // Each matched branch assigns intent and breaks out of this labeled block, so the
      // notification code below runs only when no action branch matched.
      resolve: {
         if(action != null) {
            // The action's hash code is checked first, then the exact action string.
            int hash = action.hashCode();
            if(hash != -1173264947) {
               if(hash != -1173171990) {
                  if(hash == 1937529752 && action.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
                     String query = this.getIntent().getStringExtra(W.Wwv(new byte[]{}, new byte[]{}));
                     // A missing or empty query sends the launch to OpenActivity with no extras
                     // instead.
                     if(query != null && query.length() != 0) {
                        WmVNvN_2.mn().skipRedirect = true;
                        intent = new Intent(this, HomeActivity.class);
                        intent.putExtra(EXTRA_SOURCE_TYPE, 1);
                        intent.putExtra(EXTRA_URL, query);
                        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing HomeActivity
                        // in the task is brought forward and the activities above it are cleared.
                        intent.addFlags(67108864);
                     } else {
                        intent = new Intent(this, OpenActivity.class);
                     }
                     break resolve;
                  }
               } else if(action.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
                  Uri data = this.getIntent().getData();
                  String type = this.getIntent().getType();
                  // HomeActivity is chosen only when a data URI is present and the MIME type, if
                  // any, starts with neither prefix and equals none of the four excluded types; a
                  // URI with a null type passes and gets source type 2.
                  if(data != null && (type == null || !UrlMatcher.startsWith(type, W.Wwv(new byte[]{}, new byte[]{}), false)) && (type == null || !UrlMatcher.startsWith(type, W.Wwv(new byte[]{}, new byte[]{}), false)) && !AppWidgetHelper.areEqual(type, W.Wwv(new byte[]{}, new byte[]{})) && !AppWidgetHelper.areEqual(type, W.Wwv(new byte[]{}, new byte[]{})) && !AppWidgetHelper.areEqual(type, W.Wwv(new byte[]{}, new byte[]{})) && !AppWidgetHelper.areEqual(type, W.Wwv(new byte[]{}, new byte[]{}))) {
                     WmVNvN_2.mn().skipRedirect = true;
                     intent = new Intent(this, HomeActivity.class);
                     intent.putExtra(EXTRA_SOURCE_TYPE, 2);
                     intent.putExtra(EXTRA_URL, data.toString());
                     intent.addFlags(67108864);
                  } else {
                     intent = new Intent(this, OpenActivity.class);
                  }
                  break resolve;
               }
            } else if(action.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
               String type = this.getIntent().getType();
               // Only a type with the required prefix plus a non-empty text extra reaches
               // HomeActivity; every other case for this action goes to OpenActivity.
               if(type != null && UrlMatcher.startsWith(type, W.Wwv(new byte[]{}, new byte[]{}), false)) {
                  String sharedText = this.getIntent().getStringExtra(W.Wwv(new byte[]{}, new byte[]{}));
                  if(sharedText != null && sharedText.length() != 0) {
                     WmVNvN_2.mn().skipRedirect = true;
                     intent = new Intent(this, HomeActivity.class);
                     intent.putExtra(EXTRA_SOURCE_TYPE, 1);
                     intent.putExtra(EXTRA_URL, sharedText);
                     intent.addFlags(67108864);
                  } else {
                     intent = new Intent(this, OpenActivity.class);
                  }
               } else {
                  intent = new Intent(this, OpenActivity.class);
               }
               break resolve;
            }
         }

         // The default of -1 means no notification action was supplied; the cancel and analytics
         // steps are skipped then, but the routing below still runs.
         int notificationAction = this.getIntent().getIntExtra(W.Wwv(new byte[]{}, new byte[]{}), -1);
         if(notificationAction != -1) {
            int notificationId = this.getIntent().getIntExtra(W.Wwv(new byte[]{}, new byte[]{}), -1);
            // Only positive ids are cancelled, so a missing id (-1) or 0 leaves notifications
            // untouched.
            if(notificationId > 0) {
               new NotificationChannelHelper(WmVNvN_2.mn()).manager.cancel(null, notificationId);
            }

            String event;
            if(NotificationHelper.isOwnAction(notificationAction)) {
               event = W.Wwv(new byte[]{}, new byte[]{});
            } else {
               event = W.Wwv(new byte[]{}, new byte[]{});
            }

            W.Wwv(new byte[]{}, new byte[]{});
            AnalyticsHolder.getInstance().tracker.zza(event, (Bundle)null);
         }

         // Both targets receive the action id as an extra; any value other than HOME.id goes to
         // OpenActivity.
         if(notificationAction == NotificationAction.HOME.id) {
            WmVNvN_2.mn().skipRedirect = true;
            intent = new Intent(this, HomeActivity.class);
            intent.putExtra(W.Wwv(new byte[]{}, new byte[]{}), notificationAction);
            intent.addFlags(67108864);
         } else {
            intent = new Intent(this, OpenActivity.class);
            intent.putExtra(W.Wwv(new byte[]{}, new byte[]{}), notificationAction);
         }
      }

      AppStateTracker page = WebViewController.currentPage;
      String url;
      if(page != null) {
         url = page.url;
      } else {
         url = null;
      }

      // With a loaded page, a HomeActivity target is wrapped with this activity in a
      // DispatchLambda given to clearAll, and onCreate returns at once, skipping the start and
      // finish below; OpenActivity targets are never deferred.
      if(url != null && url.length() != 0) {
         ComponentName component = intent.getComponent();
         if(AppWidgetHelper.areEqual(component != null ? component.getClassName() : null, HomeActivity.class.getName())) {
            WebViewController.clearAll(true, new DispatchLambda(1, this, intent));
            return;
         }
      }

      this.startActivity(intent);
      // Passing 0 for both animations suppresses the transition, so the hand-off is not seen
      // before finish removes this activity.
      this.overridePendingTransition(0, 0);
      this.finish();
   }
}
