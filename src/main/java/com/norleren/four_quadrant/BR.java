/*
 * Integer ids for data-binding variables: _all is 0 and each handler variable gets its own id,
 * matching the names the mapper reports.
 */
package com.norleren.four_quadrant;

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
