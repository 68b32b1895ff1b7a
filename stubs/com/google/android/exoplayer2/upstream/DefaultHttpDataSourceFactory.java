// Stand-in for ExoPlayer's DefaultHttpDataSourceFactory: its data sources open the URI over HTTP with the user agent; a status of 400 or more fails with an IOException, as ExoPlayer's InvalidResponseCodeException does.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DefaultHttpDataSourceFactory implements HttpDataSource.Factory {

    private static final int TIMEOUT_MS = 8000; // ExoPlayer's default connect and read timeouts

    private final String userAgent;

    public DefaultHttpDataSourceFactory(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public HttpDataSource createDataSource() {
        return uri -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestProperty("User-Agent", userAgent);
            int code = connection.getResponseCode();
            // ExoPlayer's source throws for any code outside 200 to 299; here only codes of 400
            // and up do.
            if (code >= 400) {
                connection.disconnect();
                throw new IOException("Response code: " + code);
            }
            return connection.getInputStream();
        };
    }
}
