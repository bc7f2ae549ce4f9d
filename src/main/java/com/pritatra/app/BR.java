/*
 * Holds the integer ids for binding variables and observed properties, which
 * DataBinderMapperImpl's name table turns back into strings.
 */
package com.pritatra.app;

/**
 * Binding ids, with the numbers that the binding classes use for the variables they accept and the
 * properties they observe.
 */
public class BR {
  /**
   * Id 0 is reserved as _all and filed under the name "_all" in the mapper's lookup.
   */
  public static final int _all = 0;

  public static final int active = 26;

  public static final int category = 22;

  public static final int confirmPassword = 32;

  public static final int coverImage = 18;

  public static final int displayTitle = 8;

  public static final int email = 12;

  public static final int mainCategory = 33;

  public static final int newPassword = 36;

  public static final int page = 13;

  public static final int password = 4;

  public static final int playing = 27;

  public static final int price = 17;

  public static final int propertyBody = 30;

  public static final int propertyHidden = 15;

  public static final int propertyName = 21;

  public static final int providerViewModel = 29;

  public static final int title = 10;

  public static final int user = 2;

  public static final int username = 11;

  public static final int verifyCode = 25;

  /**
   * Shares 29 with providerViewModel, so both names resolve to one id.
   */
  public static final int viewModel = 29;
}
