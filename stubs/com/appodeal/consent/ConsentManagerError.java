// Stand-in for Appodeal's consent error (not served by Maven).
package com.appodeal.consent;

public class ConsentManagerError extends Exception {
    public ConsentManagerError(String message) {
        super(message);
    }
}
