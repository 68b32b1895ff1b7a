/*
 * Declares no methods; SeriesRepoImpl implements it and adds its own public methods.
 */
package com.rensavel.premium.database.series;

public interface SeriesRepo {
}
