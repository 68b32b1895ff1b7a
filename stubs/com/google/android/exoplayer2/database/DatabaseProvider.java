// Stand-in for ExoPlayer's DatabaseProvider: only a type here.
package com.google.android.exoplayer2.database;

/**
 * Lacks getWritableDatabase and getReadableDatabase.
 */
public interface DatabaseProvider {
}
