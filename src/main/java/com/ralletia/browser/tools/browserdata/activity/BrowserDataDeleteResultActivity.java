/*
 * Result screen for browser data deletion that only supplies StatusType.BROWSER_DATA to the
 * StatusActivity base.
 */
package com.ralletia.browser.tools.browserdata.activity;

import app.adapter.StatusActivity;

import status.StatusType;

public final class BrowserDataDeleteResultActivity extends StatusActivity {
    @Override
    public StatusType getStatus() {
        return StatusType.BROWSER_DATA;
    }
}
