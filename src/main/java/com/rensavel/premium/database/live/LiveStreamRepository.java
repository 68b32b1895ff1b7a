/*
 * Declares no methods, so LiveStreamRepositoryImpl's public methods are not part of it.
 */
package com.rensavel.premium.database.live;

public interface LiveStreamRepository {
}
