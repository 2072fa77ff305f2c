/*
 * Fixed default settings for background music: music on, track id 0, half volume.
 */
package taltelin.myogafat.classes.mmusic

object MSoundsProfileBase {
    const val musicBgOn = true
    const val musicBgId = 0
    const val musicBgVolume: Float = 0.5f
}
