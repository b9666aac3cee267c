package app.weather.ui;

import com.facebook.appevents.W;

import runtime.AppWidgetHelper;

public final class ItemState {

	public final int kind;
	public final int index;

	public ItemState(int i, int j) {
		kind = i;
		index = j;
		locale = "";
		timeZoneId = "";
	}

	public final void setTimeZoneId(String value) {
		W.Wwv(new byte[]{}, new byte[]{});
		timeZoneId = value;
	}

	public final void setLocale(String value) {
		AppWidgetHelper.checkNotNullParameter(value, W.Wwv(new byte[]{}, new byte[]{}));
		locale = value;
	}

	public String locale;
	public String timeZoneId;
}
