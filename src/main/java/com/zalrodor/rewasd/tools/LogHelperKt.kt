/*
 * Declares an inline debug function taking an action lambda.
 */
package com.zalrodor.rewasd.tools

inline fun debug(action: () -> Unit) {
}
