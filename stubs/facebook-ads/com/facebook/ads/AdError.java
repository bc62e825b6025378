// Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: every load is filled.
package com.facebook.ads;

/**
 * Why a load failed; this stand-in never fails one.
 */
public class AdError {
}
