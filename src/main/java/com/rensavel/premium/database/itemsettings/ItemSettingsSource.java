/*
 * Declares no members; ItemSettingsRepository implements it only as a type.
 */
package com.rensavel.premium.database.itemsettings;

public interface ItemSettingsSource {
}
