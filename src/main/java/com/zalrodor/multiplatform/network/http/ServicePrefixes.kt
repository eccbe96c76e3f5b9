/*
 * Builds service path prefixes by joining the shared version segment with each service name, so
 * changing VERSION_PREFIX moves them all.
 */
package com.zalrodor.multiplatform.network.http

const val VERSION_PREFIX = "v2.2"

private const val CONTROLLER_SERVICE_PREFIX = "$VERSION_PREFIX/ControllerService"
private const val INFO_PREFIX = "$VERSION_PREFIX/Info"
private const val GAME_SERVICE_PREFIX = "$VERSION_PREFIX/GameService"
private const val LICENSE_PREFIX = "$VERSION_PREFIX/License"
private const val TESTS_PREFIX = "$VERSION_PREFIX/Tests"
