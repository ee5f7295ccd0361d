// Stand-in for the ad service's SDK (not the real one): only what this app calls. See README.
package com.facebook.ads;

/** An ad that the stand-in service answers; listeners compare it by identity. */
public interface Ad {
}
