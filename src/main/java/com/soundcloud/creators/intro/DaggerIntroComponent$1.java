/*
 * Empty package-private class with no members.
 */
package com.soundcloud.creators.intro;

class DaggerIntroComponent$1 {
}
