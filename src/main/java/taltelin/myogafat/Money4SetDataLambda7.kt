/*
 * Holds a Money4 and acts as a function declared with arity five. Invoking it with any five
 * arguments returns Unit.
 */
package taltelin.myogafat

import kotlin.jvm.internal.Lambda

internal class Money4SetDataLambda7(private val money: Money4) : Lambda<Unit>(5), Function5<Any?, Any?, Any?, Any?, Any?, Unit> {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?) {
    }
}
