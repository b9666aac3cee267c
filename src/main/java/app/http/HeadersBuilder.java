/*
 * Collects HTTP headers in one flat list that alternates name and value, and build copies that
 * list into a Headers object. add checks the name and value before storing the pair. addLenient
 * stores without checks but trims the value. addLenientLine splits a raw line at its colon and
 * then calls addLenient. Name matching in get and removeAll ignores case.
 */
package app.http;

import handlers.Listener;

import app.net.tls.AdFormat;

import com.facebook.appevents.WmVNvN_2;

import java.util.ArrayList;

import app.text.UrlMatcher;

import net.Headers;

import runtime.AppWidgetHelper;

public final class HeadersBuilder {

	public final ArrayList namesAndValues;

	/**
	 * An argument of 1 presizes the list for 20 elements (10 pairs); any other value uses the
	 * default capacity.
	 */
	public HeadersBuilder(int i) {
		switch(i) {
		default:
			namesAndValues = new ArrayList();
			return;

		case 1:
			namesAndValues = new ArrayList(20);
			break;
		}
	}

	/**
	 * Reads the same list as TypeTag entries and returns the tag of the first entry whose type is
	 * the given class or a supertype of it, or null.
	 */
	public synchronized Listener getTag(Class type) {
		int size = namesAndValues.size();
		for(int i = 0; i < size; i++) {
			TypeTag typetag = (TypeTag)namesAndValues.get(i);
			if(typetag.type.isAssignableFrom(type))
				return typetag.tag;
		}
		return null;
	}

	public void add(String name, String value) {
		AppWidgetHelper.checkNotNullParameter(name, "name");
		AppWidgetHelper.checkNotNullParameter(value, "value");
		AdFormat.validateName(name);
		AdFormat.validateValue(value, name);
		String s = name;
		addLenient(s, value);
	}

	public void removeAll(String name) {
		AppWidgetHelper.checkNotNullParameter(name, "name");
		int j;
		// On a match the pair is removed and j becomes i - 2, so the loop checks the same index
		// again, which now holds the next pair; removing a from [a,1,b,2,a,3] leaves [b,2].
		for(int i = 0; i < namesAndValues.size(); i = j + 2) {
			j = i;
			if(name.equalsIgnoreCase((String)namesAndValues.get(i))) {
				namesAndValues.remove(i);
				namesAndValues.remove(i);
				j = i - 2;
			}
		}

	}

	public Headers build() {
		return new Headers((String[])namesAndValues.toArray(new String[0]));
	}

	public String get(String name) {
		AppWidgetHelper.checkNotNullParameter(name, "name");
		int j;
		// Walks the pairs from the last one backward, so a repeated name returns the value added
		// most recently.
		for(int i = namesAndValues.size() - 2; i >= (j = WmVNvN_2.MMnNV(i, 0, -2)); i -= 2)
			if(name.equalsIgnoreCase((String)namesAndValues.get(i)))
				return (String)namesAndValues.get(i + 1);

		return null;
	}

	public void addLenient(String name, String value) {
		AppWidgetHelper.checkNotNullParameter(name, "name");
		AppWidgetHelper.checkNotNullParameter(value, "value");
		namesAndValues.add(name);
		namesAndValues.add(UrlMatcher.trim(value).toString());
	}

	public void addLenientLine(String line) {
		// The colon is searched from index 1, so a leading colon belongs to the value.
		int i = UrlMatcher.indexOfChar(line, ':', 1, false, 4);
		if(i != -1) {
			String s = line.substring(0, i);
			AppWidgetHelper.checkNotNullExpressionValue(s, "this as java.lang.String\u2026ing(startIndex, endIndex)");
			String s1 = line.substring(i + 1);
			AppWidgetHelper.checkNotNullExpressionValue(s1, "this as java.lang.String).substring(startIndex)");
			addLenient(s, s1);
			return;
		}
		// No colon after index 0: a line ":x" is stored with an empty name and the value "x", and
		// any other line is stored whole as the value of an empty name.
		if(line.charAt(0) == ':') {
			String s2 = line.substring(1);
			AppWidgetHelper.checkNotNullExpressionValue(s2, "this as java.lang.String).substring(startIndex)");
			addLenient("", s2);
			return;
		} else {
			String s3 = "";
			addLenient(s3, line);
			return;
		}
	}
}
