// Stand-in: the platform's legacy Apache HTTP type org.apache.http.Header, which Robolectric's
// android-all (API 35) leaves out. Volley's BaseHttpStack names it in its legacy HttpStack method,
// which the app never calls; the JVM's verifier still loads it, so only the type is needed here.
package org.apache.http;

public interface Header {
}
