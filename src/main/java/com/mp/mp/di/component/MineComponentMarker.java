/*
 * Declares an empty package-private class, with no fields or methods at all.
 */
package com.mp.mp.di.component;

class MineComponentMarker {}
