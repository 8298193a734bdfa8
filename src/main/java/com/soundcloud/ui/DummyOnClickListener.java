/*
 * A click listener whose onClick ignores the clicked view and does nothing.
 */
package com.soundcloud.ui;

import android.view.View;

@SuppressWarnings("unused")
public class DummyOnClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
