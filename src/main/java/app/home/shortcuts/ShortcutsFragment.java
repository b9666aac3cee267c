/*
 * Hosts a two-column grid of items backed by a MultiTypeAdapter and keeps a broadcast receiver
 * registered for the fragment's lifetime. inflateBinding checks that three child views exist
 * before it builds the binding. setupViews attaches the adapter and the grid layout, and onResume
 * hands a ResumeAction for this fragment to CacheManager. The receiver is registered in onCreate
 * and unregistered in onDestroy, so the two calls must stay paired.
 */
package app.home.shortcuts;

import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.ResumeAction;

import app.adapter.MultiTypeAdapter;
import app.renritix.CacheManager;
import app.ui.binding.RecyclerOnlyBinding;

import viewbinding.ViewBinding;

import compat.ReceiverRegistrar;

import fragments.BindingFragment;

import views.ViewFinder;

public final class ShortcutsFragment extends BindingFragment<RecyclerOnlyBinding> {
   public MultiTypeAdapter adapter;
   /**
    * Created once per fragment with this fragment and 3, so the same object is used for
    * registration and unregistration.
    */
   public final com.facebook.internal.ScreenBroadcastReceiver receiver = new com.facebook.internal.ScreenBroadcastReceiver(this, 3);

   @Override
   public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
      com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
      // attachToRoot is false, so the container only supplies layout parameters and the view comes
      // back unattached.
      View view = inflater.inflate(2131558639, container, false);
      // id always holds the child currently being checked, so after any failed lookup it names
      // that child in the exception below.
      int id = 2131362605;
      RecyclerView root = (RecyclerView) ViewFinder.findChildViewById(2131362605, view);
      if (root != null) {
         id = 2131362634;
         View findTitle = ViewFinder.findChildViewById(2131362634, view);
         if (findTitle != null) {
            id = 2131362667;
            // The third child must be present, but it is only checked and is not stored in the
            // binding.
            if ((TextView) ViewFinder.findChildViewById(2131362667, view) != null) {
               RecyclerOnlyBinding binding = new RecyclerOnlyBinding((ConstraintLayout) view, root, findTitle);
               com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
               return binding;
            }
         }
      }

      // Report the first missing child view
      String resourceName = view.getResources().getResourceName(id);
      // The message is a fixed prefix followed by the resource name of the missing view.
      throw new NullPointerException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}).concat(resourceName));
   }

   @Override
   public final void setupViews() {
      RecyclerOnlyBinding binding = (RecyclerOnlyBinding) this.getBinding();
      MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(new UiCallback(this, 0), ConditionalReset.INSTANCE);
      this.adapter = multiTypeAdapter;
      this.requireContext();
      // The grid has two columns; the layout manager and the adapter are both set on the binding's
      // listView.
      GridLayoutManager layoutManager = new GridLayoutManager(this.requireContext(), 2);
      RecyclerView listView = binding.listView;
      listView.setLayoutManager(layoutManager);
      listView.setAdapter(multiTypeAdapter);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // From API level 33, registration goes through ReceiverRegistrar; older levels call
      // Context.registerReceiver directly. Both paths use a filter with a single action.
      if (Build.VERSION.SDK_INT >= 33) {
         ReceiverRegistrar.register(this.requireContext(), this.receiver, new IntentFilter(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{})));
      } else {
         this.requireContext().registerReceiver(this.receiver, new IntentFilter(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{})));
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // This balances the registration made in onCreate; without it the receiver would stay
      // registered after the fragment is destroyed.
      this.requireContext().unregisterReceiver(this.receiver);
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Runs on every resume, passing true and a ResumeAction built with this fragment and 1.
      CacheManager.runOrClear(true, new ResumeAction(this, 1));
   }
}
