/*
 * Empty class with no members, fields or behaviour.
 */
package com.facebook.katana.activity.profilelist;

public class CanViewerPostQueryInterfaces {
}
