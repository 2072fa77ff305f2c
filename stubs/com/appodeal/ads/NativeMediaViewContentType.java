// Stand-in for Appodeal's native media content type (not served by Maven).
package com.appodeal.ads;

public enum NativeMediaViewContentType {
    NoVideo
}
