package com.facebook.katana.activity.profilelist;

/**
 * A titled run of cursor rows: its first row and how many rows it holds.
 */
public class ProfileListCursorAdapter$Section {
  private final String title;
  /**
   * firstRow is an absolute cursor position. This section covers rows firstRow to firstRow +
   * rowCount - 1.
   */
  final int firstRow;
  final int rowCount;

  public ProfileListCursorAdapter$Section(String title, int firstRow, int rowCount) {
    this.title = title;
    this.firstRow = firstRow;
    this.rowCount = rowCount;
  }

  public String getTitle() {
    return title;
  }
}
