// Stand-in for the Appodeal 2.x permission callbacks the first version's classes/Ads.java passes to
// Appodeal.requestAndroidMPermissions.
package com.appodeal.ads.utils;

public class PermissionsHelper {
    public interface AppodealPermissionCallbacks {
        void writeExternalStorageResponse(int result);

        void accessCoarseLocationResponse(int result);
    }
}
