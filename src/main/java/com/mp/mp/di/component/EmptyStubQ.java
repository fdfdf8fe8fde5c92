/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.mp.mp.di.component;

class EmptyStubQ
{
}
