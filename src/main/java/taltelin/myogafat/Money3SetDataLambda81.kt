/*
 * Holds a Money3 owner and accepts pioSession, userSegments, decision, iniDecision and error,
 * returning nothing.
 */
package taltelin.myogafat

internal class Money3SetDataLambda81(private val owner: Money3) : (Any?, Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(
        pioSession: Any?,
        userSegments: Any?,
        decision: Any?,
        iniDecision: Any?,
        error: Any?,
    ) {
    }
}
