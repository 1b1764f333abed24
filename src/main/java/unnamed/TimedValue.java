/*
 * A state record holding one int at a given time. copyFrom takes another TimedValue's value, and
 * withTime returns a copy stamped with the new time.
 */
package unnamed;

public final class TimedValue extends StateRecordBase {
   public int value;

   public TimedValue(long time, int value) {
      super(time);
      this.value = value;
   }

   @Override
   public final void copyFrom(StateRecordBase other) {
      other.getClass();
      this.value = ((TimedValue)other).value;
   }

   @Override
   public final StateRecordBase withTime(long time) {
      return new TimedValue(time, this.value);
   }
}
