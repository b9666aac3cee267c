/*
 * Fixes the layout type at 1 and the page type at STATUS for every subclass; both getters are
 * final, so subclasses cannot change either.
 */
package app.adapter;

import ads.PageType;

import base.BaseBrowserActivity;

public abstract class BasePageProvider extends BaseBrowserActivity {
    public final PageType tab = PageType.STATUS;
    public final int pageId;

    public BasePageProvider() {
        pageId = 1;
    }

    @Override
    public final int getLayoutType() {
        return this.pageId;
    }

    @Override
    public final PageType getPageType() {
        return this.tab;
    }
}
