/*
 * Declares no methods; MovieRepositoryImpl implements it and adds its own public queries.
 */
package com.rensavel.premium.database.vod;

public interface MovieRepository {
}
