/*
 * A class with no members, so instances carry no state or behaviour.
 */
package com.facebook.privacy.protocol;

public class FetchComposerPostPrivacyFollowUpInfoInterfaces {
}
