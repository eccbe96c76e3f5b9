/*
 * Entry point that runs the icon resource check on a fresh SupportedControllersTests.
 */
package com.zalrodor.rewasd.tests.data

class TestsRunner {
    private val supportedControllersTester: SupportedControllersTests = SupportedControllersTests()
    fun runAllTests() {
        supportedControllersTester.testIconResources()
    }
}
