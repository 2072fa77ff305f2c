// Stand-in for Firebase Remote Config (the service can't be had here): a fetch fails, as it does
// without a connection, so nothing is activated and every key reads as an empty string.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig internal constructor() {
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    fun fetchAndActivate(): Task<Boolean> = Tasks.forException(Exception("Remote Config is not reachable here"))

    fun getString(key: String): String = ""

    internal companion object {
        val instance = FirebaseRemoteConfig()
    }
}
