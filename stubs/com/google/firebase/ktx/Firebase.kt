// Stand-in for the Firebase entry point of the Kotlin extensions (the services can't be had here):
// the object that remoteConfig hangs on.
package com.google.firebase.ktx

object Firebase
