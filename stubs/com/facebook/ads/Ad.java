// Stand-in for the Facebook Audience Network SDK, which the registries here do not serve: an ad
// that the listener callbacks hand back.
package com.facebook.ads;

/**
 * Empty here, unlike the SDK's Ad, which declares methods such as destroy.
 */
public interface Ad {
}
