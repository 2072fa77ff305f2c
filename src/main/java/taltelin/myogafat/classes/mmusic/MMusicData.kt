/*
 * Holds a track as a raw resource id or a file path; each constructor sets one.
 */
package taltelin.myogafat.classes.mmusic

import taltelin.myogafat.R

class MMusicData  {
    var resId: Int = R.raw.bg01
    var file: String = ""
    constructor(resId: Int){
        this.resId = resId
    }
    constructor(file: String) {
        this.file = file
    }
}
