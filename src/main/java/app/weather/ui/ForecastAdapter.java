/*
 * Feeds a five-row forecast list in one of two modes fixed at construction. Mode 0 shows hourly
 * rows from a SlotStore, and any other mode shows daily rows from a ComponentContainer. The caller
 * must set the public data, startMillis and timeZoneId fields before rows bind. The type of data
 * must match the mode, or binding fails with ClassCastException. onCreateViewHolder inflates the
 * mode's layout and wraps its child views in a binding. onBindViewHolder asks the data for the
 * slot at a position and writes that slot's label, icon and rounded values into the binding.
 */
package app.weather.ui;

import slots.SlotStore;

import bindings.HourlyBinding;
import bindings.ScanGroupBinding;

import app.location.LocationSource;
import app.startup.AppUtils;
import app.videocache.ComponentContainer;
import app.videocache.NumericValue;
import app.videocache.ResourceKeyMapper;
import app.videocache.Vector3d;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.W;
import com.ralletia.browser.weather.view.TemperatureView;

import java.util.Calendar;
import java.util.Date;

import lookup.LookupResult;

import views.ViewFinder;

import runtime.AppWidgetHelper;

public final class ForecastAdapter extends RecyclerView.Adapter {

	public final Context context;
	/**
	 * Picks the hourly (0) or daily (any other value) layout and binding; the i argument of
	 * onCreateViewHolder is ignored.
	 */
	public final int viewType;
	public Object data;
	/**
	 * Start of the first row in epoch milliseconds, and every row is offset from it. It stays -1
	 * until the caller sets it.
	 */
	public long startMillis;
	public String timeZoneId;

	public ForecastAdapter(Context context, int i) {
		super();
		viewType = i;
		switch(i) {
		case 1:
			AppWidgetHelper.checkNotNullParameter(context, W.Wwv(new byte[]{}, new byte[]{}));
			this.context = context;
			startMillis = -1L;
			timeZoneId = "";
			return;

		default:
			AppWidgetHelper.checkNotNullParameter(context, W.Wwv(new byte[]{}, new byte[]{}));
			this.context = context;
			startMillis = -1L;
			timeZoneId = "";
			return;
		}
	}

	@Override
	public final int getItemCount() {
		switch(viewType) {
		case 0:
			// There are always five rows, whatever the mode and however much data is set.
			return 5;
		default:
			return 5;
		}
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
		Context context = this.context;
		switch(viewType) {
		case 0: {
			HourlyViewHolder hourlyviewholder = (HourlyViewHolder)holder;
			AppWidgetHelper.checkNotNullParameter(hourlyviewholder, W.Wwv(new byte[]{}, new byte[]{}));
			SlotStore slotstore = (SlotStore)data;
			// If there is no data, or no slot for this position, the row is left as it was, so a
			// recycled holder keeps its old text and icon.
			if(slotstore != null) {
				LookupResult result = slotstore.findSlot(i, startMillis, timeZoneId);
				if(result != null) {
					HourlyBinding binding = hourlyviewholder.binding;
					TextView textview = (TextView)binding.bssid;
					String s;
					// Row 0 uses a fixed string resource. Each later row adds one hour per
					// position, so position 3 formats startMillis + 10,800,000 ms.
					if(i == 0) {
						s = context.getString(2131952067);
					} else {
						LocationSource locationsource = LocationSource.INSTANCE;
						s = LocationSource.formatDate(startMillis + (long)i * 3600000L, timeZoneId);
					}
					textview.setText(s);
					int iconId = ((ResourceKeyMapper)result.iconKey).resourceIdForKey();
					((ImageView)binding.weatherIcon).setImageResource(iconId);
					// Math.round gives the nearest long and rounds halves up, so 21.5 shows as 22
					// and -0.5 shows as 0.
					String value = String.valueOf(Math.round(((NumericValue)result.payload).value));
					((TextView)binding.applicationName).setText(value);
				}
			}
			return;
		}

		default: {
			DailyViewHolder dailyviewholder = (DailyViewHolder)holder;
			AppWidgetHelper.checkNotNullParameter(dailyviewholder, W.Wwv(new byte[]{}, new byte[]{}));
			ComponentContainer container = (ComponentContainer)data;
			if(container != null) {
				LookupResult result = container.findSlotFrom(i, startMillis, timeZoneId);
				if(result != null) {
					ScanGroupBinding binding = dailyviewholder.binding;
					TextView textview = (TextView)binding.appDescription;
					int labelId;
					if(i == 0) {
						labelId = 2131952150;
					} else {
						// Each position adds one day, so position 2 is startMillis + 172,800,000
						// ms, read in the time zone named by timeZoneId.
						long l = startMillis + (long)i * 86400000L;
						LocationSource locationsource = LocationSource.INSTANCE;
						Calendar calendar = LocationSource.calendarFor(timeZoneId);
						calendar.setTime(new Date(l));
						// Pick the weekday name string.
						switch(calendar.get(7)) {
						case 1:
							labelId = 2131952138;
							break;

						case 2:
							labelId = 2131951981;
							break;

						case 3:
							labelId = 2131952276;
							break;

						case 4:
							labelId = 2131952291;
							break;

						case 5:
							labelId = 2131952148;
							break;

						case 6:
							labelId = 2131951863;
							break;

						// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so this branch handles
						// 7.
						default:
							labelId = 2131952107;
							break;
						}
					}
					textview.setText(context.getString(labelId));
					int iconId = ((ResourceKeyMapper)result.iconKey).resourceIdForKey();
					((ImageView)binding.weatherIcon).setImageResource(iconId);
					Vector3d vector = (Vector3d)result.payload;
					String s = String.valueOf(Math.round(vector.y));
					((TextView)binding.applicationName).setText(s);
					double d = vector.x;
					String s1 = String.valueOf(Math.round(d));
					((TextView)binding.appDetails).setText(s1);
					// The temperature view gets rounded z as its current value, rounded y as the
					// range end and rounded x as the range start. updateGradient runs only after
					// all three are set.
					long l1 = Math.round(vector.z);
					long l2 = Math.round(vector.y);
					long l3 = Math.round(d);
					TemperatureView temperatureview = (TemperatureView)binding.appIcon;
					temperatureview.currentValue = l1;
					temperatureview.rangeEnd = l2;
					temperatureview.rangeStart = l3;
					temperatureview.updateGradient();
				}
			}
			return;
		}
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
		// Id reported when a child view is missing from the inflated layout.
		int missingId = 2131362660;
		// Holds the id of the view being looked up. When a lookup fails, its branch copies this id
		// into missingId, so the exception names the absent view.
		int checkedId = 2131362633;
		Context context = this.context;
		switch(viewType) {
		case 0: {
			AppWidgetHelper.checkNotNullParameter(viewgroup, W.Wwv(new byte[]{}, new byte[]{}));
			// Inflated without attaching to the parent, because RecyclerView attaches item views
			// itself.
			View view = AppUtils.getLayoutInflater(context).inflate(2131558655, viewgroup, false);
			ImageView iconView = (ImageView)ViewFinder.findView(2131362633, view);
			if(iconView != null) {
				checkedId = 2131362651;
				TextView valueView = (TextView)ViewFinder.findView(2131362651, view);
				if(valueView != null) {
					TextView labelView = (TextView)ViewFinder.findView(2131362660, view);
					if(labelView != null) {
						// The layout's root must be a LinearLayout, or this cast throws.
						LinearLayout layout = (LinearLayout)view;
						HourlyBinding binding = new HourlyBinding();
						binding.root = layout;
						binding.weatherIcon = iconView;
						binding.applicationName = valueView;
						binding.bssid = labelView;
						W.Wwv(new byte[]{}, new byte[]{});
						return new HourlyViewHolder(binding);
					}
				} else {
					missingId = checkedId;
				}
			} else {
				missingId = checkedId;
			}
			// If the icon lookup fails, missingId holds the icon id. If the value view fails, it
			// holds the value id. A missing label keeps the initial id.
			String resourceName = view.getResources().getResourceName(missingId);
			String s = W.Wwv(new byte[]{}, new byte[]{}).concat(resourceName);
			throw new NullPointerException(s);
		}

		default: {
			AppWidgetHelper.checkNotNullParameter(viewgroup, W.Wwv(new byte[]{}, new byte[]{}));
			View view = AppUtils.getLayoutInflater(context).inflate(2131558656, viewgroup, false);
			// textId tracks the two text lookups the same way checkedId tracks the icon and
			// temperature lookups, so the failure branch reports whichever id failed.
			int textId = 2131362569;
			TextView firstValueView = (TextView)ViewFinder.findView(2131362569, view);
			if(firstValueView != null) {
				textId = 2131362576;
				TextView secondValueView = (TextView)ViewFinder.findView(2131362576, view);
				if(secondValueView != null) {
					ImageView iconView = (ImageView)ViewFinder.findView(2131362633, view);
					if(iconView != null) {
						checkedId = 2131362656;
						TemperatureView temperatureView = (TemperatureView)ViewFinder.findView(2131362656, view);
						if(temperatureView != null) {
							TextView labelView = (TextView)ViewFinder.findView(2131362660, view);
							if(labelView != null) {
								LinearLayout layout = (LinearLayout)view;
								ScanGroupBinding binding = new ScanGroupBinding(layout, firstValueView, secondValueView,
										iconView, temperatureView, labelView, 2);
								W.Wwv(new byte[]{}, new byte[]{});
								return new DailyViewHolder(binding);
							}
						} else {
							missingId = checkedId;
						}
					} else {
						missingId = checkedId;
					}
				} else {
					missingId = textId;
				}
			} else {
				missingId = textId;
			}
			String resourceName = view.getResources().getResourceName(missingId);
			String s = W.Wwv(new byte[]{}, new byte[]{}).concat(resourceName);
			throw new NullPointerException(s);
		}
		}
	}
}
