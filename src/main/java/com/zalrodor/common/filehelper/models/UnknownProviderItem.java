/*
 * BaseItem built only from a Uri, a name and a modification time, with size always passed as 0.
 */
package com.zalrodor.common.filehelper.models;

import android.net.Uri;

import com.zalrodor.common.filehelper.models.items.base.BaseItem;

public class UnknownProviderItem extends BaseItem {
    public UnknownProviderItem(Uri uri, String name, long lastModified) {
        super(uri, name, 0, lastModified);
    }
}
