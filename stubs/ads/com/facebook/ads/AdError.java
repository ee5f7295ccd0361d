// Stand-in for the ad service's SDK (not the real one): only what this app calls. See README.
package com.facebook.ads;

/** The stand-in never fails a load, so no error is ever made; the type is what listeners take. */
public class AdError {
}
