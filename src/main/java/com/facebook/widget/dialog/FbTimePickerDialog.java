/*
 * Shows the platform time picker but reports the chosen time to the caller's listener only when OK
 * is pressed. onTimeChanged keeps the latest picker, hour and minute in fields, and both the OK
 * button's listener and the overridden onClick pass those fields to the listener. Cancel does
 * nothing, and touching outside the dialog cancels it.
 */
package com.facebook.widget.dialog;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TimePicker;

import com.facebook.R;

public class FbTimePickerDialog
  extends TimePickerDialog
{
  int hourOfDay;
  int minute;
  final TimePickerDialog.OnTimeSetListener timeSetListener;
  /**
   * Set only by onTimeChanged, so pressing OK before any change hands the listener a null view.
   */
  TimePicker timePicker;
  
  public FbTimePickerDialog(Context context, TimePickerDialog.OnTimeSetListener timeSetListener, int hourOfDay, int minute, boolean is24HourView)
  {
    // The null listener stops the base class from reporting the time itself, and the fields start
    // at the initial time so an unchanged OK still reports it.
    super(context, null, hourOfDay, minute, is24HourView);
    this.hourOfDay = hourOfDay;
    this.minute = minute;
    this.timeSetListener = timeSetListener;
    setCancelable(true);
    setCanceledOnTouchOutside(true);
    setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.dialog_ok), new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface dialog, int which)
      {
        if (FbTimePickerDialog.this.timeSetListener != null) {
          FbTimePickerDialog.this.timeSetListener.onTimeSet(FbTimePickerDialog.this.timePicker, FbTimePickerDialog.this.hourOfDay, FbTimePickerDialog.this.minute);
        }
      }
    });
    setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.dialog_cancel), new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface dialog, int which) {}
    });
  }
  
  /**
   * Since Android 8.0 the platform's show() sends OK here instead of to the button's listener, so
   * OK reports the time from here too.
   */
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    if (which == DialogInterface.BUTTON_POSITIVE && this.timeSetListener != null) {
      this.timeSetListener.onTimeSet(this.timePicker, this.hourOfDay, this.minute);
    }
  }

  @Override
  public void onTimeChanged(TimePicker view, int hourOfDay, int minute)
  {
    this.timePicker = view;
    this.hourOfDay = hourOfDay;
    this.minute = minute;
  }
}
