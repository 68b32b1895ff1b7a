/*
 * Declares the application-level injection component. Its Builder takes the Application and a
 * DatabaseModule before build, and inject fills a QuickPlayerApp.
 */
package com.rensavel.premium.di;

import android.app.Application;

import com.rensavel.premium.QuickPlayerApp;
import com.rensavel.premium.injection.DatabaseModule;

public interface AppComponent {
    interface Builder {
        Builder application(Application application);

        AppComponent build();

        Builder module(DatabaseModule dietModule);
    }

    void inject(QuickPlayerApp quickPlayerApp);
}
