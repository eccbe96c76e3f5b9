/*
 * Plain holder for an action's outcome plus an optional Bundle of extra data. Both fields are
 * public and mutable.
 */
package com.zalrodor.common.filehelper.models;

import android.os.Bundle;

import com.zalrodor.common.filehelper.enums.FileActionResult;

public class FileActionResultInfo {
    public FileActionResult result;
    public Bundle bundle;

    public FileActionResultInfo(FileActionResult result, Bundle bundle) {
        this.result = result;
        this.bundle = bundle;
    }
}
