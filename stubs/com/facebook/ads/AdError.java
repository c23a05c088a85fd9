// Stand-in for the Facebook Audience Network SDK, which the registries here do not serve: the
// error that onError reports. The stand-in never fails, so nothing creates one.
package com.facebook.ads;

/**
 * Empty here, while the SDK's AdError carries an error code and message.
 */
public class AdError {
}
