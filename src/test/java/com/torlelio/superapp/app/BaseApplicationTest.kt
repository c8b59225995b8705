package com.torlelio.superapp.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.FontCompat

/** The manifest's application starts and fills the runtime holders before any component runs. */
@RunWith(RobolectricTestRunner::class)
class BaseApplicationTest {
    @Test
    fun startFillsTheRuntimeHolders() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        assertSame(app, BaseApplication.instance)
        assertSame(app, FontCompat.application)
        assertSame(app.applicationScope, FontCompat.mainScope)
        assertEquals("com.torlelio.superapp", app.getPackageNameOf())
    }
}
