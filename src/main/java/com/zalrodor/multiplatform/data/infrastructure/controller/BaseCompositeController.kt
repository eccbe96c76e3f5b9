package com.zalrodor.multiplatform.data.infrastructure.controller

/**
 * A controller made of other controllers.
 */
abstract class BaseCompositeController : BaseController()
