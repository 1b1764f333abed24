package unnamed;

import com.google.android.material.timepicker.TimePickerView;

/** Holds a {@link TimePickerView}. */
public final class TimePickerHolder {

  public final TimePickerView timePickerView;

  public TimePickerHolder(TimePickerView timePickerView) {
    this.timePickerView = timePickerView;
  }

}
