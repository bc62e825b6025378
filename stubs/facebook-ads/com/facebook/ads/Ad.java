// Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: every load is filled.
package com.facebook.ads;

/**
 * An ad that a listener hears about.
 */
public interface Ad {
}
