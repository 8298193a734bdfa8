/*
 * MainActivity's constructor calls inject here to have its presenter set.
 */
package com.soundcloud.creators;

interface MainComponent {
    void inject(MainActivity activity);
}
