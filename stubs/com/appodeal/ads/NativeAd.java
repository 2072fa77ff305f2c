// Stand-in for Appodeal's native ad (not served by Maven); the stand-in SDK never loads one.
package com.appodeal.ads;

public interface NativeAd {}
