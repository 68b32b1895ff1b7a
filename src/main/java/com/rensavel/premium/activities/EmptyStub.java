/*
 * Empty class with no fields, methods or behaviour.
 */
package com.rensavel.premium.activities;

class EmptyStub {
}
