package com.jalteno.app

import android.app.Application
import unnamed.DelegatingFunction
import unnamed.GeneratedComponentManager
import unnamed.SingletonHolder

/**
 * The application the start tests and the start command run under while JalteNoApp is out of the
 * build: it holds the object graph as JalteNoApp does (the singleton holder of DelegatingFunction
 * kind 27).
 */
class GraphApp : Application(), GeneratedComponentManager {
    private val componentHolder = SingletonHolder(DelegatingFunction(this, 27.toByte()))

    override fun generatedComponent(): Any = componentHolder.generatedComponent()
}
