// Stand-in for the Audience Network SDK's AdError: never reported, since loads always succeed.
package com.facebook.ads;

public class AdError {
}
