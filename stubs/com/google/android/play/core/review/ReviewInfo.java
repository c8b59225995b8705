// Stand-in for Google Play In-App Review's ReviewInfo (not served): the token of a granted review flow.
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
