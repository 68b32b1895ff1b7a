// Stand-in: Firebase Remote Config (not served). It holds only the defaults read from the app's XML resource (setDefaults, Firebase's <defaultsMap><entry><key/><value/></entry> format); fetchAndActivate completes at once, activating what putFetched (for tests only: the values a console would publish) left for the next fetch; getString gives "" when absent, getBoolean is true for Firebase's true words, else false. getInstance() takes no context, so setDefaults reads the resources of the running Application, found through android.app.ActivityThread.currentApplication() as Firebase's own start-up provider would have it.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FirebaseRemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> values = new HashMap<>();
    private final Map<String, String> fetched = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public void setDefaults(int resourceId) {
        try (XmlResourceParser parser = application().getResources().getXml(resourceId)) {
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "key".equals(parser.getName())) {
                    key = parser.nextText();
                } else if (event == XmlPullParser.START_TAG && "value".equals(parser.getName())) {
                    value = parser.nextText();
                } else if (event == XmlPullParser.END_TAG && "entry".equals(parser.getName())) {
                    if (key != null && value != null) {
                        // Defaults go into the same map as fetched values here, so defaults set
                        // after a fetch replace them; Firebase keeps defaults apart, and an
                        // activated value wins over a default.
                        values.put(key, value);
                    }
                    key = null;
                    value = null;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // As Firebase does, a defaults file that does not parse is logged and skipped.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file", e);
        }
    }

    /** For tests only: a value the next fetch brings, as if published in the console. */
    public void putFetched(String key, String value) {
        fetched.put(key, value);
    }

    public Task<Boolean> fetchAndActivate() {
        // Firebase fetches at most once per minimum fetch interval, twelve hours by default; here
        // each call activates at once.
        values.putAll(fetched);
        return new Task<>();
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        String value = values.get(key);
        return value != null && TRUE.matcher(value).matches();
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
