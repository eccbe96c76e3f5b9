/*
 * Empty marker interface that gives the gamepad and mouse-keyboard settings models a common
 * supertype.
 */
package com.zalrodor.rewasd.database.controlleremulator.models

interface ISetting
