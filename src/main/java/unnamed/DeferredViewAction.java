package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DeferredViewAction implements Runnable {
  public final View view;

  public final Object target;

  public final int mode;

  public final int kind;

  public DeferredViewAction(BottomSheetBehavior behavior, View sheet, int desiredState) {
    this.kind = 1;
    this.target = behavior;
    this.view = sheet;
    this.mode = desiredState;
  }

  public DeferredViewAction(TextView textView, Typeface typeface, int value) {
    this.kind = 0;
    this.view = textView;
    this.target = typeface;
    this.mode = value;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0: ((TextView) this.view).setTypeface((Typeface) this.target, this.mode); break;
      default:
        ((BottomSheetBehavior) this.target).setState(this.mode);
        break;
    }
  }
}
