// Stand-in for Adapty's error type (not served by Maven).
package com.adapty.errors

class AdaptyError(message: String) : Exception(message)
