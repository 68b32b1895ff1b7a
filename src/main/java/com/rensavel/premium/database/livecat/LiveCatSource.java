/*
 * Declares no members; LiveCatRepository implements it as a type only.
 */
package com.rensavel.premium.database.livecat;

public interface LiveCatSource
{
}
