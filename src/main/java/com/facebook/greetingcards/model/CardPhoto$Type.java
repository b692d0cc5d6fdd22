/*
 * Enumerates three photo kinds, which CardPhoto writes to parcels by constant name.
 */
package com.facebook.greetingcards.model;

public enum CardPhoto$Type
{
  LOCAL,
  LOCAL_UPLOADED,
  REMOTE
}
