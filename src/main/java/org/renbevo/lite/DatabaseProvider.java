/*
 * Builds one database object on first request and returns that same object afterwards, using
 * double-checked locking so concurrent first callers cause only one build.
 */
package org.renbevo.lite;

import android.a.c.b.e;
import android.content.Context;

import org.renbevo.lite.database.AppDatabase;
import org.renbevo.lite.database.Migrations;

public final class DatabaseProvider {

    private static volatile AppDatabase instance;

    private DatabaseProvider() {
        // no instance
    }

    /**
     * Passes the application context rather than the caller's, so the shared object never keeps a
     * reference to an activity.
     */
    private static AppDatabase buildDatabase(final Context context) {
        return e
                .a(
                        context.getApplicationContext(),
                        AppDatabase.class,
                        "tubeplayer.db")

                // add migrations
                .a(Migrations.MIGRATION)

                .a()
                .b();
    }

    public static AppDatabase getDatabase(final Context context) {
        // The volatile field is read once into a local; the repeated check inside the lock stops a
        // second thread that also saw null from building another instance.
        AppDatabase result = instance;
        if (result == null) {
            synchronized (DatabaseProvider.class) {
                result = instance;
                if (result == null) {
                    instance = result = buildDatabase(context);
                }
            }
        }
        return result;
    }
}
