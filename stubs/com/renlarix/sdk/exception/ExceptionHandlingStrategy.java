// Stand-in for the ad SDK internals that com/renlarix/.../ShowWebViewAndRemoveImage.kt names.
package com.renlarix.sdk.exception;

public enum ExceptionHandlingStrategy {
    LogAndIgnore,
    Ignore
}
