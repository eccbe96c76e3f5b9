/*
 * Plain holder that pairs a Uri with an action type and optional Bundle extras. The two-argument
 * constructor leaves the Bundle null.
 */
package com.zalrodor.common.filehelper.models;

import android.net.Uri;
import android.os.Bundle;

import com.zalrodor.common.filehelper.enums.FileActionType;

public class FileActionInfo {
    public Uri uri;

    public FileActionType type;

    public Bundle bundle;

    public FileActionInfo(Uri uri, FileActionType type){
        this(uri, type, null);
    }
    public FileActionInfo(Uri uri, FileActionType type, Bundle bundle){
        this.uri = uri;
        this.type = type;
        this.bundle = bundle;
    }
}
