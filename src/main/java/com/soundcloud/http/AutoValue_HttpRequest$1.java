/*
 * An empty package-private class with no fields or methods.
 */
package com.soundcloud.http;

class AutoValue_HttpRequest$1 {}
