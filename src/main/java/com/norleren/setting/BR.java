/*
 * Fixed integer ids for this module's data-binding variables. The InnerBrLookup table in
 * DataBinderMapperImpl maps these same numbers back to their names.
 */
package com.norleren.setting;

public class BR {
  public static final int _all = 0;

  public static final int calendarHandler = 1;

  public static final int changedSkinHandler = 2;

  public static final int createUpcomingHandler = 3;

  public static final int feedbackHandler = 4;

  public static final int fourQuadrantHandler = 5;

  public static final int moveHandler = 6;

  public static final int settingHandler = 7;
}
