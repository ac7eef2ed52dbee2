// Stand-in for the Audience Network SDK's AdError: reported when a load fails for want of a network.
package com.facebook.ads;

/**
 * Has no code or message, unlike the SDK's getErrorCode and getErrorMessage.
 */
public class AdError {
}
