// Stand-in: the platform's legacy Apache HTTP interface org.apache.http.client.HttpClient, which
// Robolectric's android-all (API 35) leaves out. Volley.newRequestQueue names it in a branch for
// API < 9 that never runs; the JVM's verifier still loads it, so only the type is needed here.
package org.apache.http.client;

public interface HttpClient {
}
