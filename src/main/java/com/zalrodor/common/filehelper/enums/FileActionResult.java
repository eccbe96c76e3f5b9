/*
 * Outcome of a file action, including one that needs user input.
 */
package com.zalrodor.common.filehelper.enums;

public enum FileActionResult {
    SUCCESS,
    FAIL,
    USER_RESPONSE_REQUIRED
}
