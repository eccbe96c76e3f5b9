package com.zalrodor.rewasd.tmph5

import com.zalrodor.rewasd.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TmpConnectCountTest {
    @Test
    fun count() {
        val port = freePort()
        val pc = startStandIn(port)
        val out = java.io.ByteArrayOutputStream()
        val orig = System.out
        System.setOut(java.io.PrintStream(object : java.io.OutputStream() {
            override fun write(b: Int) { out.write(b); orig.write(b) }
        }, true))
        org.robolectric.shadows.ShadowLog.stream = System.out
        startFromLauncher(port)
        runCatching { waitFor(5000) { false } }
        System.setOut(orig)
        val text = out.toString()
        println("COUNT general=" + Regex("Loading general info").findAll(text).count() + " connecting=" + Regex("Connecting\\.\\.\\.").findAll(text).count() + " opened=" + Regex("event connection is opened").findAll(text).count()+ " init=" + Regex("initializing with device").findAll(text).count())
        pc.stop()
    }
}
