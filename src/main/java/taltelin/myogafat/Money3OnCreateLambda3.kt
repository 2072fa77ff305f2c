/*
 * Holds a Money3 owner and accepts pioSession, userSegments and pioError, returning nothing.
 */
package taltelin.myogafat

internal class Money3OnCreateLambda3(private val owner: Money3) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(
        pioSession: Any?,
        userSegments: Any?,
        pioError: Any?,
    ) {
    }
}
