/*
 * Marker interface with no members; the category repository implements it.
 */
package com.rensavel.premium.database.packages;

public interface VodCategoryContract {
}
