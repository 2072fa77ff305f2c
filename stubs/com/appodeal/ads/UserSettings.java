// Stand-in for the Appodeal 2.x user settings the first version's classes/Ads.java sets: it keeps
// nothing, as no ad is ever targeted here.
package com.appodeal.ads;

public class UserSettings {
    public enum Gender {FEMALE, MALE}

    public UserSettings setGender(Gender gender) {
        return this;
    }
}
