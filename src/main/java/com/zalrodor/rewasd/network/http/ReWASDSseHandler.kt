package com.zalrodor.rewasd.network.http

/**
 * Path prefix matching the start of both event-stream URLs built in this package.
 */
private const val EVENTS_PREFIX = "v2.2/Events"
