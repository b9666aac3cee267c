package com.ralletia.browser.tools.browserdata.activity;

import app.adapter.StatusActivity;

import status.ResultStatus;

public final class BrowserDataDeleteResultActivity extends StatusActivity {
    @Override
    public ResultStatus getStatus() {
        return ResultStatus.BROWSER_DATA;
    }
}
