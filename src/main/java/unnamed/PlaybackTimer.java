package unnamed;

import android.content.SharedPreferences;
import android.os.SystemClock;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

// The fields are shared by three uses: a media clock, a stored preference value and file metadata.
public final class PlaybackTimer implements cp5 {
  public long baseValue;
  public final Object source;
  public long markValue;
  public Object state;
  public boolean active;

  public PlaybackTimer(dab store, String key, long defaultValue) {
    Objects.requireNonNull(store);
    this.state = store;
    fs4.s(key);
    this.source = key;
    this.baseValue = defaultValue;
  }

  @Override
  public final void a(m07 parameters) {
    if (this.active) {
      resetPosition(b());
    }
    this.state = parameters;
  }

  @Override
  public final long b() {
    long position = this.baseValue;
    if (this.active) {
      ((i69) this.source).getClass();
      long elapsed = SystemClock.elapsedRealtime() - this.markValue;
      m07 parameters = (m07) this.state;
      return (parameters.a == 1.0F ? h4a.L(elapsed) : elapsed * parameters.c) + position;
    }
    return position;
  }

  public final void resetPosition(long position) {
    this.baseValue = position;
    if (this.active) {
      ((i69) this.source).getClass();
      this.markValue = SystemClock.elapsedRealtime();
    }
  }

  @Override
  public final m07 e() {
    return (m07) this.state;
  }

  public final void start() {
    if (!this.active) {
      ((i69) this.source).getClass();
      this.markValue = SystemClock.elapsedRealtime();
      this.active = true;
    }
  }

  // Reads the stored value once and caches it.
  public final long getValue() {
    if (!this.active) {
      this.active = true;
      dab store = (dab) this.state;
      String key = (String) this.source;
      long defaultValue = this.baseValue;
      this.markValue = store.c0().getLong(key, defaultValue);
    }
    return this.markValue;
  }

  public final void setValue(long value) {
    SharedPreferences.Editor edit = ((dab) this.state).c0().edit();
    edit.putLong((String) this.source, value);
    edit.apply();
    this.markValue = value;
  }

  public PlaybackTimer(i69 clock) {
    this.source = clock;
    this.state = m07.d;
  }

  public PlaybackTimer(long baseValue, long markValue, boolean active, File source, HashMap state) {
    this.baseValue = baseValue;
    this.source = source;
    this.markValue = markValue;
    this.state = state;
    this.active = active;
  }
}
