/*
 * Holds a Money4 and acts as a three-argument function. Invoking it returns Unit.
 */
package taltelin.myogafat

import kotlin.jvm.internal.Lambda

internal class Money4OnCreateLambda(private val money: Money4) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
    }
}
