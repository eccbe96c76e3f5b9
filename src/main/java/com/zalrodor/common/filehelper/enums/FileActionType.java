/*
 * Kinds of file action: deleting a file or renaming it.
 */
package com.zalrodor.common.filehelper.enums;

public enum FileActionType {
    DELETE,
    RENAME
}
