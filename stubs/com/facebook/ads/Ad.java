// Stand-in for the Audience Network SDK's Ad: the type of every ad handed to a listener.
package com.facebook.ads;

/**
 * Declares nothing, unlike the SDK's Ad, which has destroy and getPlacementId.
 */
public interface Ad {
}
