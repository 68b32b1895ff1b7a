/*
 * Declares no methods; SeriesCategoryRepoImpl implements it and adds its own public methods.
 */
package com.rensavel.premium.database.seriescategory;

public interface SeriesCategoryRepo {
}
