/*
 * Two-value initialization flag: None or Initialized.
 */
package com.zalrodor.rewasd.ui.main

enum class InitState {
    None,
    Initialized
}
