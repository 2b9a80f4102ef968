/*
 * Sets each page's content view from the layout id its subclass returns, so a subclass must call
 * super.onCreate before it looks up any view.
 */
package com.LanvaRo.Conversations.and.prayers.in.quran.activities.base;

import android.app.Activity;
import android.os.Bundle;

/**
 * Base of every page: shows the page's layout, so that its views can be looked up in onCreate.
 */
public abstract class AbstractDrawerActivity extends Activity {

    public abstract int getContentLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentLayoutId());
    }
}
