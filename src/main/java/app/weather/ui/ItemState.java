package app.weather.ui;

import com.facebook.appevents.W;

import runtime.AppWidgetHelper;

public final class ItemState {

	public final int kind;
	public final int index;

	public ItemState(int i, int j) {
		kind = i;
		iconRes = i;
		index = j;
		titleRes = j;
		locale = "";
		value = "";
		timeZoneId = "";
		detail = "";
	}

	public final void setTimeZoneId(String value) {
		W.Wwv(new byte[]{}, new byte[]{});
		timeZoneId = value;
		detail = value;
	}

	public final void setLocale(String value) {
		AppWidgetHelper.checkNotNullParameter(value, W.Wwv(new byte[]{}, new byte[]{}));
		locale = value;
		this.value = value;
	}

	public String locale;
	public String timeZoneId;
	// The same values as MultiTypeAdapter reads them: icon, title, value (the locale text) and detail (the time-zone text)
	public final int iconRes;
	public final int titleRes;
	public String value;
	public String detail;
}
