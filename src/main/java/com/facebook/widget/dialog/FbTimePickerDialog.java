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
  TimePicker timePicker;
  
  public FbTimePickerDialog(Context paramContext, TimePickerDialog.OnTimeSetListener paramOnTimeSetListener, int paramInt1, int paramInt2, boolean paramBoolean)
  {
    // A null listener goes to the superclass so only the OK button below reports a time, using the
    // values tracked in onTimeChanged.
    super(paramContext, null, paramInt1, paramInt2, paramBoolean);
    this.hourOfDay = paramInt1;
    this.minute = paramInt2;
    this.timeSetListener = paramOnTimeSetListener;
    setCancelable(true);
    setCanceledOnTouchOutside(true);
    // -1 is DialogInterface.BUTTON_POSITIVE; -2 below is BUTTON_NEGATIVE.
    setButton(-1, paramContext.getString(R.string.dialog_ok), new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt)
      {
        if (FbTimePickerDialog.this.timeSetListener != null) {
          // timePicker stays null if the time was never changed, while hour and minute then keep
          // their initial values.
          FbTimePickerDialog.this.timeSetListener.onTimeSet(FbTimePickerDialog.this.timePicker, FbTimePickerDialog.this.hourOfDay, FbTimePickerDialog.this.minute);
        }
      }
    });
    // Cancel only dismisses; the listener is never called.
    setButton(-2, paramContext.getString(R.string.dialog_cancel), new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt) {}
    });
  }
  
  /**
   * Since Android 8.0 the platform's show() sends OK here instead of to the button's listener, so
   * OK reports the time from here too.
   */
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    if (paramInt == DialogInterface.BUTTON_POSITIVE && this.timeSetListener != null) {
      this.timeSetListener.onTimeSet(this.timePicker, this.hourOfDay, this.minute);
    }
  }

  @Override
  public void onTimeChanged(TimePicker paramTimePicker, int paramInt1, int paramInt2)
  {
    this.timePicker = paramTimePicker;
    this.hourOfDay = paramInt1;
    this.minute = paramInt2;
  }
}
