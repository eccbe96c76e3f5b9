/*
 * Callback for a file's Uri being replaced by a new one, or removed.
 */
package com.zalrodor.common.filehelper.interfaces;

import android.net.Uri;

public interface IFileChangedHandler {
    void onFileChanged(Uri oldUri, Uri newUri);

    void onFileRemoved(Uri uri);
}
