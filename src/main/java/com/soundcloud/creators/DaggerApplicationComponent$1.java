/*
 * Declares an empty package-private class that has no fields or methods.
 */
package com.soundcloud.creators;

class DaggerApplicationComponent$1 {}
