/*
 * Four horizontal alignment values: left, center, right, and mixed.
 */
package taltelin.myogafat.helpers

enum class ExplicitLayoutAlignment {
    LEFT, CENTER, RIGHT, MIXED
}
