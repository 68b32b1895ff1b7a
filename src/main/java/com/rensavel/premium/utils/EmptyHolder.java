/*
 * Declares an empty package-private class with no members of its own.
 */
package com.rensavel.premium.utils;

class EmptyHolder {
}
